/*
 * Declares a ViewModel with no state or methods of its own.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.ViewModel

class MessageTemplateViewmodel:ViewModel() {
}

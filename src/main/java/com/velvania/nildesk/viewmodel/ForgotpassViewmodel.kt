/*
 * Holds an email string as LiveData, starting as "".
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ForgotpassViewmodel: ViewModel() {

    val mEmail: MutableLiveData<String> = MutableLiveData("")
}

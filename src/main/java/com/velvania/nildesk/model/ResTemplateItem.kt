/*
 * Wraps the top-level template items with a status flag and untyped messages.
 */
package com.velvania.nildesk.model

import java.util.ArrayList

data class ResTemplateItem(
    val data: ArrayList<DataResTemplateItem>,
    val messages: List<Any>,
    val status: Boolean
)

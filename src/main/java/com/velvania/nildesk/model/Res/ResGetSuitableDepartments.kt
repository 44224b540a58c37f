/*
 * Holds an immutable data list, messages and status, with the total kept as a String.
 */
package com.velvania.nildesk.model.Res

data class ResGetSuitableDepartments(
    val `data`: ArrayList<DataResGetSuitableDepartments>,
    val messages: List<Any>,
    val status: Boolean,
    val total: String
)

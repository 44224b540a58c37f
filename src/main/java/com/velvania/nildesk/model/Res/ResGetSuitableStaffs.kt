/*
 * Holds a reassignable data list, messages and status, and carries no total.
 */
package com.velvania.nildesk.model.Res

data class ResGetSuitableStaffs(
    var `data`: ArrayList<DataResGetSuitableStaffs>,
    var messages: ArrayList<Any>,
    var status: Boolean
)

/*
 * Wraps one status string in a mutable data class with value equality.
 */
package com.velvania.nildesk.model.Req

data class ReqStatus(
    var status: String
)

/*
 * Wraps one integer staff_id in a mutable data class with value equality.
 */
package com.velvania.nildesk.model.Req

data class ReqAssign(
    var staff_id: Int
)

/*
 * Wraps one integer departmant_id in a mutable data class with value equality.
 */
package com.velvania.nildesk.model.Req

data class ReqDepartment(
    var departmant_id: Int
)

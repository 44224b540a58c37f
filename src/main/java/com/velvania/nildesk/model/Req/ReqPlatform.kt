/*
 * Wraps one integer platform_id in a mutable data class with value equality.
 */
package com.velvania.nildesk.model.Req

data class ReqPlatform(
    var platform_id: Int
)

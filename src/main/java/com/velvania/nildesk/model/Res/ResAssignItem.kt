/*
 * Wraps a single mutable Boolean status, compared by value as a data class.
 */
package com.velvania.nildesk.model.Res

data class ResAssignItem(
    var status: Boolean
)

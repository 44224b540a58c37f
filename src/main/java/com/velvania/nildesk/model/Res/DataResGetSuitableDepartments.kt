/*
 * Holds one department record; id, order and parent are Strings, and both timestamps are untyped
 * Any.
 */
package com.velvania.nildesk.model.Res

data class DataResGetSuitableDepartments(
    val auth: String,
    val description: String,
    val id: String,
    val name: String,
    val order_number: String,
    val parent: String,
    val record_time: Any,
    val settings: String,
    val type: String,
    val update_time: Any
)

/*
 * Holds a generic reply with untyped data and messages plus a boolean status flag.
 */
package com.velvania.nildesk.model.Res

data class SimpleResponseItem(
    val data: Any,
    val messages: Any,
    val status: Boolean
)

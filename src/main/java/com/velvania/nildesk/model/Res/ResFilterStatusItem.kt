/*
 * Groups a status flag, a message list and one data object as immutable values.
 */
package com.velvania.nildesk.model.Res

data class ResFilterStatusItem(
    val data: Data,
    val messages: List<Any>,
    val status: Boolean
)

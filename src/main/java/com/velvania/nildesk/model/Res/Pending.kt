/*
 * Immutable value type of four non-null strings, shaped exactly like InProcess.
 */
package com.velvania.nildesk.model.Res

data class Pending(
    val color: String,
    val icon: String,
    val key: String,
    val value: String
)

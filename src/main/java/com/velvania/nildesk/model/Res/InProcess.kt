/*
 * Immutable value type of four non-null strings: color, icon, key and value.
 */
package com.velvania.nildesk.model.Res

data class InProcess(
    val color: String,
    val icon: String,
    val key: String,
    val value: String
)

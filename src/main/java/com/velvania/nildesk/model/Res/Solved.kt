/*
 * Holds four text fields, a color, icon, key and value, as one immutable record.
 */
package com.velvania.nildesk.model.Res

data class Solved(
    val color: String,
    val icon: String,
    val key: String,
    val value: String
)

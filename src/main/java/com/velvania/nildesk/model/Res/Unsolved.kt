/*
 * Holds the same four string fields as Solved, but as a separate type.
 */
package com.velvania.nildesk.model.Res

data class Unsolved(
    val color: String,
    val icon: String,
    val key: String,
    val value: String
)

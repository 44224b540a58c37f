/*
 * Holds one filter option keyed by an Int, with text and a mutable Int selection state.
 */
package com.velvania.nildesk.model.Res

data class DataResFilterItem(
    val key: Int,
    var selected: Int,
    val value: String
)

/*
 * Holds one filter option: a String key, a display value and a mutable Int selection state.
 */
package com.velvania.nildesk.model.Res

data class DataResFilterDomainItem(
    val key: String,
    var selected: Int,
    val value: String
)

/*
 * Pairs a search string with selected values kept as strings.
 */
package com.velvania.nildesk.model

import java.util.ArrayList

data class FilterDomainItem(
    val search: String,
    val selecteds: ArrayList<String>
)

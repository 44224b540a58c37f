/*
 * Pairs a search string with selected values kept as integers.
 */
package com.velvania.nildesk.model

import java.util.ArrayList

data class FilterItem(
    val search: String,
    val selecteds: ArrayList<Int>
)

/*
 * One node of a recursive tree: each item nests further items in children.
 */
package com.velvania.nildesk.model

import java.util.ArrayList

data class DataResTemplateItem(
    val children: ArrayList<DataResTemplateItem>,
    val content: String,
    val folder: Boolean,
    val id: Int,
    val key: String,
    val title: String
)

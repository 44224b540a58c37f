/*
 * Bundles optional criteria where every field is nullable, so an absent value stays null; rating
 * and reply bounds are strings, idle is an Int, the rest are lists.
 */
package com.velvania.nildesk.model.Res

data class Params(
    val departmant: ArrayList<Int>?,
    val domain: ArrayList<String>?,
    val idle: Int?,
    val max_rating: String?,
    val max_reply: String?,
    val min_rating: String?,
    val min_reply: String?,
    val phone: String?,
    val platform: ArrayList<Int>?,
    val priority: ArrayList<String>?,
    val search: String?,
    val staff: ArrayList<Int>?,
    val status: ArrayList<String>?,
    val supervisor_status: ArrayList<String>?
)

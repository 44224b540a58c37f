/*
 * Describes one favorite link entry; menu_id falls back to -1 when omitted.
 */
package com.velvania.nildesk.model.Res

data class DataFavoritesItem(
    val id: Int,
    val is_bold: Int,
    val open_target: Int,
    val params: Params,
    val record_time: Int,
    val staff_id: Int,
    val title: String,
    val update_time: Int,
    val url: String,
    var menu_id: Int = -1
)

/*
 * Wraps an ArrayList of DataFavoritesItem with a messages list and a status flag.
 */
package com.velvania.nildesk.model.Res

data class FavoritesItem(
    val data: ArrayList<DataFavoritesItem>,
    val messages: List<Any>,
    val status: Boolean
)

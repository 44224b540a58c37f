package com.velvania.nildesk.model.Req

/**
 * One row of the language spinner: its text and the drawable id of its flag.
 */
data class ItemData(
    var text: String?,
    var imageId: Int
)

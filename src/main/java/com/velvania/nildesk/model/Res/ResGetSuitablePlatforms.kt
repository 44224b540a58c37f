/*
 * Holds an immutable data list, messages and status, with the total kept as an Int.
 */
package com.velvania.nildesk.model.Res

data class ResGetSuitablePlatforms(
    val `data`: ArrayList<DataResGetSuitablePlatforms>,
    val messages: List<Any>,
    val status: Boolean,
    val total: Int
)

/*
 * Envelope pairing a status flag and untyped ArrayList messages with DataResFilterItem entries.
 */
package com.velvania.nildesk.model.Res

data class ResFilterItem(
    val `data`: ArrayList<DataResFilterItem>,
    val messages: ArrayList<Any>,
    val status: Boolean
)

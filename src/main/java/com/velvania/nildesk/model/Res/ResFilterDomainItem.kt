/*
 * Envelope pairing a status flag and untyped messages with DataResFilterDomainItem entries.
 */
package com.velvania.nildesk.model.Res

data class ResFilterDomainItem(
    val `data`: ArrayList<DataResFilterDomainItem>,
    val messages: List<Any>,
    val status: Boolean
)

/*
 * Holds one data object with its message list and status flag.
 */
package com.velvania.nildesk.model.Res

data class ResLogin(
    var `data`: DataResLogin,
    var messages: ArrayList<MessagesResLogin>,
    var status: Boolean
)

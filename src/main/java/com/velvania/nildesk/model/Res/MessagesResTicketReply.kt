/*
 * Mutable record of three non-null strings, code, field and message, reassignable after creation.
 */
package com.velvania.nildesk.model.Res

data class MessagesResTicketReply(
    var code: String,
    var field: String,
    var message: String
)

/*
 * Holds a single messages object and a status flag, with no data field.
 */
package com.velvania.nildesk.model.Res

data class ResTicketReply(
    var messages: MessagesResTicketReply,
    var status: Boolean
)

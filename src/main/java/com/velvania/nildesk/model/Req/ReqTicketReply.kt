/*
 * Holds one mutable content string; as a plain class, its equality is by identity.
 */
package com.velvania.nildesk.model.Req

class ReqTicketReply (
    var content: String
)

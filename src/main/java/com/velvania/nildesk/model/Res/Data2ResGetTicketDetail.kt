/*
 * Holds one entry of a ticket's detail as mutable fields: message content, cc and bcc,
 * attachments, and the staff and user behind it.
 */
package com.velvania.nildesk.model.Res

/**
 * The attachments elements and user_id are typed Any, so callers must check their runtime types.
 */
data class Data2ResGetTicketDetail(
    var attachments: ArrayList<Any>,
    var bcc: String,
    var cc: String,
    var content: String,
    var created_from: String,
    var id: Int,
    var ip: String,
    var record_time: Int,
    var staff_email: String,
    var staff_id: Int,
    var staff_name: String,
    var staff_surname: String,
    var ticket_id: Int,
    var update_time: Int,
    var user_email: String,
    var user_id: Any,
    var user_name: String,
    var user_surname: String
)

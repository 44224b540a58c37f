/*
 * Holds one ticket's details as a flat set of mutable properties, with nested entries kept as a
 * list of Data2ResGetTicketDetail objects in datas.
 */
package com.velvania.nildesk.model.Res

/**
 * Every property is a var, so equals and hashCode follow current values, and changing one after
 * storing the object in a set or map key breaks lookups. Also, copy is shallow, so the attachments
 * and datas lists stay shared with the original.
 */
data class Data1ResGetTicketDetail(
    var attachments: ArrayList<Any>,
    var bcc: Any,
    var cc: Any,
    var code: String,
    var content: String,
    var created_from: String,
    var customer_status: String,
    var datas: ArrayList<Data2ResGetTicketDetail>,
    var departmant_id: Int,
    var departmant_name: String,
    var domain: String,
    var id: Int,
    var ip: String,
    var is_private: Int,
    var language: String,
    var last_reply_staff: Int,
    var platform_email: String,
    var platform_id: Int,
    var platform_name: String,
    var priority: String,
    var rating_note: Any,
    var rating_value: Int,
    var record_time: Int,
    var reply_count: Int,
    var reply_time: Int,
    var staff_assignment_time: Int,
    var staff_email: String,
    var staff_id: Int,
    var staff_name: String,
    var staff_surname: String,
    var status: String,
    var supervisor_description: Any,
    var supervisor_id: Any,
    var supervisor_status: String,
    var title: String,
    var update_time: Int,
    var user_email: String,
    var user_id: Int,
    var user_name: String,
    var user_phone: String,
    var user_reply_time: Any,
    var user_surname: String,
    var status_title: String,
    var priority_title: String
)

/*
 * Holds one ticket record in a plain class whose properties are all nullable and default to null,
 * so an instance can start empty and be filled field by field. Unlike the data classes beside it,
 * it gets no generated equals, hashCode or toString.
 */
package com.velvania.nildesk.model.Res

class DataResGetTickets {
     var attachments: String? = null
     /**
      * Fields typed Any? carry no static type, so code reading them must check or cast before use.
      */
     var bcc: Any? = null
     var cc: Any? = null
     var code: String? = null
     var content: String? = null
     var created_from: String? = null
     var customer_status: String? = null
     var departmant_id: Int? = null
     var departmant_name: String? = null
     var domain: String? = null
     var id: Int? = null
     var ip: String? = null
     var is_private: Int? = null
     var language: Any? = null
     var last_reply_staff: Any? = null
     var platform_email: String? = null
     var platform_id: Int? = null
     var platform_name: String? = null
     var priority: String? = null
     var priority_title: String? = null
     var rating_note: Any? = null
     var rating_value: Int? = null
     var record_time: Int? = null
     var reply_count: Int? = null
     var reply_time: Any? = null
     var staff_assignment_time: Any? = null
     var staff_email: String? = null
     var staff_id: Int? = null
     var staff_name: String? = null
     var staff_surname: String? = null
     var status: String? = null
     var status_title: String? = null
     var supervisor_description: Any? = null
     var supervisor_id: Any? = null
     var supervisor_status: String? = null
     var title: String? = null
     /**
      * Typed Long?, unlike record_time's Int?, so comparing the two needs a conversion first.
      */
     var update_time: Long? = null
     var user_email: String? = null
     var user_id: Int? = null
     var user_name: String? = null
     var user_phone: String? = null
     var user_reply_time: Any? = null
     var user_surname: String? = null
}

/*
 * Holds one record of twelve non-null mutable properties, all required at construction and all
 * compared by data-class equality.
 */
package com.velvania.nildesk.model.Res

data class DataResGetSuitableStaffs(
    var email: String,
    var id: Int,
    var is_active: Int,
    var is_working: Int,
    var last_login: String,
    var level: String,
    var name: String,
    var rating_value: String,
    var record_time: Int,
    var start_work_time: Int,
    var surname: String,
    var update_time: Int
)

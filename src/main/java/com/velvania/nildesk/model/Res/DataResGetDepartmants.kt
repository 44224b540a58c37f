package com.velvania.nildesk.model.Res

/**
 * One department of staff/departmant/get?fetch_count=1; auth is the staff member's role in it,
 * e.g. "organizer".
 */
data class DataResGetDepartmants(
    val id: Int,
    val name: String?,
    val auth: String?,
    val notsolved_ticket_count: Int?
)

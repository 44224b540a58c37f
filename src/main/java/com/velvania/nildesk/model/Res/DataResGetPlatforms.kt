package com.velvania.nildesk.model.Res

/**
 * One platform of staff/platform/get?fetch_count=1.
 */
data class DataResGetPlatforms(
    val id: Int,
    val name: String?,
    val notsolved_ticket_count: Int?
)

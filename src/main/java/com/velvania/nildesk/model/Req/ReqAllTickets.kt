/*
 * Holds the paging window (start, limit), list filters, a search string and flags for a ticket
 * list query; being Serializable, an instance can go through Java object serialization.
 */
package com.velvania.nildesk.model.Req

import java.io.Serializable

data class ReqAllTickets(
    var start: Int,
    var limit: Int,
    var staff_id: List<Int>,
    var status: List<String>,
    var priority: List<String>,
    var order: List<String>,
    var platform: List<Int>,
    var departmant: List<Int>,
    var fetch_detail: Boolean,
    var domain: List<String>,
    var search: String,
    var idle: Int
) : Serializable

/*
 * Holds reassignable detail data, a typed message list, a status flag and an Int total.
 */
package com.velvania.nildesk.model.Res

data class ResGetTicketDetail(
    var `data`: ArrayList<Data1ResGetTicketDetail>,
    var messages: ArrayList<MessagesDetail>,
    var status: Boolean,
    var total: Int
)

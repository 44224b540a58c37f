/*
 * Holds a nullable data list and total; it has no messages field.
 */
package com.velvania.nildesk.model.Res

class ResGetTickets {
    var data: ArrayList<DataResGetTickets>? = null
    var total: Int? = null
    /**
     * Unlike the other fields, status starts as false, not null.
     */
    var status: Boolean? = false
}

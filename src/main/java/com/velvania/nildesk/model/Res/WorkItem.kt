/*
 * Holds a mutable list of untyped entries together with a mutable status flag.
 */
package com.velvania.nildesk.model.Res

import java.util.ArrayList

data class WorkItem(
    var data: ArrayList<Any>,
    var status: Boolean
)

/*
 * Wraps user data with a status flag and untyped messages; all fields are reassignable.
 */
package com.velvania.nildesk.model

import java.util.ArrayList

data class ResIsWorking(
    var data: DataResIsWorking,
    var messages: ArrayList<Any>,
    var status: Boolean
)

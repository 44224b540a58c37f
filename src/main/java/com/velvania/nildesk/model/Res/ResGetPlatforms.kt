/*
 * Holds a status flag plus message and data lists; each is mutable and starts null.
 */
package com.velvania.nildesk.model.Res

class ResGetPlatforms {

    var status: Boolean? = null
    var messages: ArrayList<MessagesResGetPlatforms>? = null
    var data: ArrayList<DataResGetPlatforms>? = null

}

/*
 * Holds a status flag plus message and data lists; each defaults to null, so readers must
 * null-check.
 */
package com.velvania.nildesk.model.Res

 class  ResGetDepartmants {

    var status:Boolean? = null
    var messages :ArrayList<MessagesResGetDepartmants>? = null
    var data : ArrayList<DataResGetDepartmants>? = null


}

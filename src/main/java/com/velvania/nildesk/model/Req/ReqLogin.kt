/*
 * Holds a username and password as mutable strings, with generated equality and copy.
 */
package com.velvania.nildesk.model.Req

data class ReqLogin(
    var username: String,
    var password: String
)

/*
 * Holds a session token with its expiry and the user's identity and level.
 */
package com.velvania.nildesk.model

data class DataResIsWorking(

    var api_token: String,
    var api_token_expire: Int,

    // Kullanıcı

    var email: String,
    var id: Int,
    var is_working: String,
    var level: String,
    var name: String,
    var surname: String

)

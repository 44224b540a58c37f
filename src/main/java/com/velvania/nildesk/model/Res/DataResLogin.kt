/*
 * Holds one login result; all eight properties are required, non-null and mutable.
 */
package com.velvania.nildesk.model.Res

data class DataResLogin(
    var id: Int,
    var name: String,
    var surname: String,
    var email: String,
    var level: String,
    var is_working: String,
    var api_token: String,
    var api_token_expire: Int
)

/*
 * Three strings, code, field and message; equal when all three match.
 */
package com.velvania.nildesk.model.Res

data class MessagesResGetPlatforms(
    var code: String,
    var field: String,
    var message: String
)

/*
 * Holds one platform record; only id is an Int, and every other field, including the keys and both
 * timestamps, is a String.
 */
package com.velvania.nildesk.model.Res

data class DataResGetSuitablePlatforms(
    val api_key: String,
    val departmants: String,
    val departmants2: String,
    val description: String,
    val email: String,
    val id: Int,
    val key: String,
    val name: String,
    val record_time: String,
    val secret_key: String,
    val settings: String,
    val update_time: String
)

/*
 * Declares an empty main that does nothing when run.
 */
package com.velvania.nildesk.utils

fun main()
{
}

package com.velvania.nildesk.model

/**
 * All parameters have defaults, so a no-argument constructor exists; only checked can change.
 */
data class FilterStatusItem(val title: String = "",
                            val id: String = "",
                            var checked: Boolean = false)

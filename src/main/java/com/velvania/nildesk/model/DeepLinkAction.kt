/*
 * Enumerates the three deep-link actions; declaration order sets each constant's ordinal.
 */
package com.velvania.nildesk.model

enum class DeepLinkAction {
    LOGIN,
    DETAIL,
    LIST
}

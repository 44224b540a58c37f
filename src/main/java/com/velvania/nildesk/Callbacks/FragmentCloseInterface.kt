/*
 * Callback interface with one no-argument method, onClose, for implementers.
 */
package com.velvania.nildesk.Callbacks

interface FragmentCloseInterface {
    fun onClose()
}

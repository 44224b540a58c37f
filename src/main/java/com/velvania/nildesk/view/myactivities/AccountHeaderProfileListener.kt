/*
 * Profile-change listener for the drawer account header; it performs no action and returns true
 * for every profile change.
 */
package com.velvania.nildesk.view.myactivities

import android.view.View
import com.mikepenz.materialdrawer.AccountHeader
import com.mikepenz.materialdrawer.model.interfaces.IProfile

internal class AccountHeaderProfileListener : AccountHeader.OnAccountHeaderListener {
    override fun onProfileChanged(view: View, profile: IProfile<*>, currentProfile: Boolean): Boolean {
        return true
    }
}

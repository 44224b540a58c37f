/*
 * Checks that a first start shows the login screen with the exit button hidden, and that a
 * relaunch after logging in opens All tickets straight from the stored session and loads its first
 * ten tickets.
 */
package com.velvania.nildesk

import android.view.View
import com.velvania.nildesk.view.myfragments.AllFragment
import com.velvania.nildesk.view.myfragments.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTestBase() {
    @Test
    fun firstStartShowsLoginAndAStoredSessionShowsAllTickets() {
        launch()
        waitForScreen<LoginFragment>()
        assertEquals(View.GONE, view<View>(R.id.toolbar_btn_exit).visibility)

        login()
        waitForScreen<AllFragment>()
        assertEquals(View.VISIBLE, view<View>(R.id.toolbar_btn_exit).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.toolbar_btn_menu).visibility)
        controller.pause().stop().destroy()

        launch()
        val all = waitForScreen<AllFragment>()
        waitFor("the first page of tickets") { all.mBind.rvAlltickets.adapter?.itemCount == 10 }
    }
}

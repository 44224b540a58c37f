package com.velvania.nildesk

import com.velvania.nildesk.view.myfragments.AllFragment
import com.velvania.nildesk.view.myfragments.LoginFragment
import org.junit.Test

class StartTest : AppTestBase() {
    @Test
    fun firstStartShowsLoginAndAStoredSessionShowsAllTickets() {
        launch()
        waitForScreen<LoginFragment>()

        login()
        waitForScreen<AllFragment>()
        controller.pause().stop().destroy()

        launch()
        val all = waitForScreen<AllFragment>()
        waitFor("the first page of tickets") { all.mBind.rvAlltickets.adapter?.itemCount == 10 }
    }
}

package com.velvania.nildesk

import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mikepenz.fastadapter.IExpandable
import com.mikepenz.materialdrawer.model.BaseDrawerItem
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.utils.Share
import com.velvania.nildesk.view.myfragments.AllFragment
import com.velvania.nildesk.view.myfragments.DashboardFragment
import com.velvania.nildesk.view.myfragments.DetailFragment
import com.velvania.nildesk.view.myfragments.FavoriteFilterFragment
import com.velvania.nildesk.view.myfragments.LoginFragment
import com.velvania.nildesk.view.myfragments.ProfileFragment
import com.velvania.nildesk.view.myfragments.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class DrawerJobsTest : AppTestBase() {

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h760dp") // tall enough to show every row
    fun menuButtonShowsWorkStateLoadsTemplatesAndBadgesAndOpensTheDrawer() {
        loggedIn()
        // Staff 1 logged in idle; the work starts elsewhere (another device of the same staff).
        startWorkElsewhere()
        menu()
        assertTrue(drawerOpen())
        assertTrue(activity.messageTemplated)
        assertEquals(R.drawable.ic_startgreen, iconRes(1L))
        expand(1L)
        assertEquals(activity.getString(R.string.endwork), name(11L))
        assertEquals(R.drawable.ic_stop, iconRes(11L))
        // all, mine, unsolved, pending, in process, risky, idle; staff 1 organizes departments 1
        // and 2, so ticket 13 (Sales, unsolved) is not counted.
        waitFor("the badges") { badge(3L) == "10" }
        assertEquals(listOf("10", "5", "4", "3", "3", "4", "3"), badges())
        clickDrawerItem(1L) // closes Account's sub-items
        val rows = drawer()!!.recyclerView.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
        }
        assertEquals(listOf(R.string.account, R.string.homepage, R.string.all_tickets, R.string.my_tickets,
            R.string.unsolved_tickets, R.string.pending_tickets, R.string.inprocess_tickets, R.string.danger_tickets,
            R.string.idle_tickets, R.string.settings, R.string.favorites).map { activity.getString(it) },
            rows.mapNotNull { it.findViewById<TextView>(R.id.material_drawer_name)?.text?.toString() })
    }

    @Test
    fun eachBadgeFollowsTheServerThroughItsFilter() {
        loggedIn()
        menu()
        waitFor("the badges") { badge(3L) == "10" }
        // Another client solves ticket 3 (unsolved, normal, nobody's, Technical Support).
        callBackend("POST", "staff/ticket/changeStatus/3", """{"status":"solved"}""", Share.getString("token", ""))
        menu()
        waitFor("the all badge") { badge(3L) == "9" }
        assertEquals(listOf("9", "5", "3", "3", "3", "4", "2"), badges())
    }

    @Test
    fun startAndStopWorkFromTheDrawer() {
        loggedIn()
        menu()
        expand(1L)
        clickDrawerItem(11L)
        waitFor("work started") { backend.isWorking(1) && Share.getString("isworking", "") == "1" }
        assertEquals(activity.getString(R.string.work_updated), ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_startgreen, iconRes(1L))
        menu()
        expand(1L)
        assertEquals(activity.getString(R.string.endwork), name(11L))
        assertEquals(R.drawable.ic_stop, iconRes(11L))

        clickDrawerItem(11L)
        waitFor("work stopped") { !backend.isWorking(1) && Share.getString("isworking", "") == "0" }
        assertEquals(R.drawable.ic_startred, iconRes(1L))
        menu()
        expand(1L)
        assertEquals(activity.getString(R.string.startwork), name(11L))
    }

    @Test
    fun aFavoriteOpensItsFilteredTicketList() {
        loggedIn()
        menu()
        expand(9L)
        assertEquals(listOf("My risky tickets", "Billing e-mails", "All open tickets"), listOf(15L, 16L, 17L).map { name(it) })

        clickDrawerItem(15L)
        val risky = waitForScreen<FavoriteFilterFragment>()
        assertEquals("My risky tickets", risky.view!!.findViewById<TextView>(R.id.pagename).text.toString())
        waitFor("the risky tickets") { risky.mAdapter?.itemCount == 2 }
        // A server error on refresh is reported, and the spinner stops.
        val swipe = risky.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        backendAnswers(500)
        pullToRefresh(swipe)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.unsuccessful) }
        assertFalse(swipe.isRefreshing)
        backendUp()

        menu()
        expand(9L)
        clickDrawerItem(17L)
        val open = waitForScreen<FavoriteFilterFragment>()
        assertEquals("All open tickets", open.view!!.findViewById<TextView>(R.id.pagename).text.toString())
        val list = open.view!!.findViewById<RecyclerView>(R.id.rv_favtickets)
        waitFor("the first page") { list.adapter?.itemCount == 10 }
        // Scrolling to the end loads the 11th ticket; a pull to refresh starts again from page one.
        list.scrollBy(0, 100_000)
        waitFor("the second page") { list.adapter?.itemCount == 11 }
        pullToRefresh(open.view!!.findViewById(R.id.swipeContainer))
        waitFor("the refreshed first page") { list.adapter?.itemCount == 10 }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitForScreen<DetailFragment>()
    }

    @Test
    fun theFavoritesGroupIsBuiltOnce() {
        launch()
        waitForScreen<LoginFragment>()
        // The menu is tapped as soon as the login succeeds, before the favorites have come.
        activity.mMainViewmodel.loginIsSuccess.observe(activity, Observer<Boolean?> { if (it == true) view<View>(R.id.toolbar_btn_menu).performClick() })
        login()
        waitForScreen<AllFragment>()
        waitFor("the favorites") { drawer()?.getDrawerItem(9L) != null }
        // Both favorites answers land; then the menu is tapped once more.
        repeat(20) { Thread.sleep(50); settle(50) }
        menu()
        assertEquals(1, drawer()!!.drawerItems.count { it.identifier == 9L })
        assertEquals(3, drawer()!!.getDrawerItem(9L).subItems.size)
    }

    @Test
    fun profileAndSettingsOpenTheirScreens() {
        loggedIn()
        menu()
        expand(1L)
        clickDrawerItem(12L)
        waitForScreen<ProfileFragment>()
        menu()
        clickDrawerItem(10L)
        waitForScreen<SettingsFragment>()

        Functions.removeAllFragments(activity.supportFragmentManager)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun toolbarIconOpensTheDashboardExceptOnLoginOrDashboard() {
        launch()
        waitForScreen<LoginFragment>()
        icon()
        settle()
        assertTrue(top() is LoginFragment)

        login()
        waitForScreen<AllFragment>()
        // Glide's cross-fade puts the loaded icon in place of the layout's, sized to the toolbar.
        val loaded = view<ImageButton>(R.id.toolbar_icon)
        waitFor("the icon Glide loaded") { loaded.drawable is TransitionDrawable }
        assertTrue(loaded.width <= view<View>(R.id.my_toolbar).height && loaded.height <= view<View>(R.id.my_toolbar).height)
        icon()
        val dashboard = waitForScreen<DashboardFragment>()
        icon()
        settle()
        assertSame(dashboard, top())
    }

    /** Logs in; the Dashboard, started beneath the ticket list, fills the staff's departments. */
    private fun loggedIn() {
        login()
        waitForScreen<AllFragment>()
        waitFor("the departments and platforms") {
            Config.departmants_organizer_list.isNotEmpty() && Config.platform_id_list.isNotEmpty()
        }
    }

    /** Taps the menu button and waits for its work-state check to come back. */
    private fun menu() {
        val before = activity.mMainViewmodel.checkIsWorking_res.value
        view<View>(R.id.toolbar_btn_menu).performClick()
        waitFor("the work-state check") { activity.mMainViewmodel.checkIsWorking_res.value !== before }
        settle()
    }

    private fun icon() = view<View>(R.id.toolbar_icon).performClick()

    /** Whether the drawer is open once its slide has run (the next frames do that). */
    private fun drawerOpen(): Boolean {
        settle(1000)
        drawer()!!.drawerLayout.computeScroll()
        settle()
        return drawer()!!.isDrawerOpen
    }

    /** Opens the group [id] as a tap on it does. */
    private fun expand(id: Long) {
        if (!(drawer()!!.getDrawerItem(id) as IExpandable<*, *>).isExpanded) clickDrawerItem(id)
    }

    private fun name(id: Long) = drawerRow(id).findViewById<TextView>(R.id.material_drawer_name).text.toString()
    private fun badge(id: Long) = drawerRow(id).findViewById<TextView>(R.id.material_drawer_badge).text.toString()
    private fun badges() = listOf(3L, 4L, 5L, 6L, 14L, 7L, 8L).map { badge(it) }
    private fun iconRes(id: Long) = (drawer()!!.getDrawerItem(id) as BaseDrawerItem<*, *>).icon.iconRes

    /** The same staff starts work from another client with the same session. */
    private fun startWorkElsewhere() {
        callBackend("GET", "staff/work/1", authorization = Share.getString("token", ""))
        assertTrue(backend.isWorking(1))
    }
}

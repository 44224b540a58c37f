package com.velvania.nildesk

import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.view.myfragments.AllFragment
import com.velvania.nildesk.view.myfragments.DangerFragment
import com.velvania.nildesk.view.myfragments.DashboardFragment
import com.velvania.nildesk.view.myfragments.DashboardfilteredFragment
import com.velvania.nildesk.view.myfragments.DetailFragment
import com.velvania.nildesk.view.myfragments.FilterDetailStatusFragment
import com.velvania.nildesk.view.myfragments.FilterFragment
import com.velvania.nildesk.view.myfragments.InProcessFragment
import com.velvania.nildesk.view.myfragments.MyticketsFragment
import com.velvania.nildesk.view.myfragments.PendingFragment
import com.velvania.nildesk.view.myfragments.TicketsidleFragment
import com.velvania.nildesk.view.myfragments.UnsolvedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * The Dashboard, the seven ticket lists and the filter panel, against the stub backend's data
 * (stubs/stubbackend/data.json). The agent is organizer of departments 1 and 2, so once the
 * Dashboard has answered, the lists show no ticket of department 3 (TCK-1013, TCK-1014).
 */
class ListJobsTest : AppTestBase() {

    @Test
    fun theDashboardTakesANotFoundAsEmptyAndReportsAServerError() {
        openDashboardAfterLogin()
        val platforms = listIn(R.id.rv_platforms)
        val departments = listIn(R.id.rv_departments)
        waitFor("platforms and departments") { platforms.adapter != null && departments.adapter != null }
        val swipe = top()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer)

        // Refused as ticket_not_found: an answer with nothing new in it, no failure.
        ShadowToast.reset()
        val before = listOf(platforms.adapter, departments.adapter)
        backendAnswers(200, """{"status":false,"messages":[{"code":"ticket_not_found","field":"id","message":"-"}]}""")
        pullToRefresh(swipe)
        waitFor("both answers") { platforms.adapter !== before[0] && departments.adapter !== before[1] }
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        // An error status with no body: reported, and the spinner stops.
        backendAnswers(500)
        pullToRefresh(swipe)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.unsuccessful) }
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun dashboardShowsOpenCountsFillsTheOrganizerListsAndOpensARowsTickets() {
        login()
        waitForScreen<AllFragment>()

        clickDrawerItem(2)
        waitForScreen<DashboardFragment>()
        val platforms = listIn(R.id.rv_platforms)
        val departments = listIn(R.id.rv_departments)
        waitFor("platforms and departments") { platforms.adapter?.itemCount == 3 && departments.adapter?.itemCount == 3 }
        assertEquals(listOf("Web Form 3", "E-mail 5", "Mobile App 3"),
            rows(platforms, R.id.row_platforms_Name, R.id.row_platforms_TicketCount))
        // A row pressed and let go (here without a tap, as when the finger slides off) is back at full size.
        val row = platforms.findViewHolderForAdapterPosition(0)!!.itemView
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1f, 1f, 0))
        settle(1000)
        assertEquals(listOf(1f, 1f), listOf(row.scaleX, row.scaleY))
        assertEquals(listOf("Technical Support (organizer) 6", "Billing (organizer) 4", "Sales (member) 1"),
            rows(departments, R.id.row_department_Name, R.id.row_department_Access, R.id.row_department_TicketCount))
        // What every list and badge request sends from now on, and the topics pushes come under.
        assertEquals(listOf(1, 2), Config.departmants_organizer_list)
        assertEquals(listOf(1, 2, 3), Config.platform_id_list)
        assertTrue(FirebaseMessaging.getInstance().topics.containsAll(
            listOf("departmant_1", "departmant_2", "platform_1", "platform_2", "platform_3")))

        // A platform: its open tickets in the organizer's departments.
        assertEquals(codes(12, 7, 3, 2), codesAfter(R.id.rv_dashfiltered) { tap(platforms, 1, R.id.row_platforms_clickitem) })
        assertEquals("Platform E-mail", textIn(R.id.pagename))

        // Back to the Dashboard; a department: its open tickets on every platform.
        activity.onBackPressed()
        waitForScreen<DashboardFragment>()
        val departmentsAgain = listIn(R.id.rv_departments)
        waitFor("the departments again") { departmentsAgain.adapter?.itemCount == 3 }
        assertEquals(codes(13), codesAfter(R.id.rv_dashfiltered) { tap(departmentsAgain, 2, R.id.row_department_clickitem) })
        assertEquals("Department Sales", textIn(R.id.pagename))
    }

    @Test
    fun eachListFromTheDrawerShowsItsTicketsAndItsFilterPanelItsStatuses() {
        openDashboardAfterLogin()
        val open = "Unsolved, Pending, In process"
        val lists = listOf(
            ListScreen(3, AllFragment::class.java, R.id.rv_alltickets, codes(12, 11, 10, 9, 8, 7, 6, 5, 4, 3), "-"),
            ListScreen(4, MyticketsFragment::class.java, R.id.rv_mytickets, codes(12, 8, 4, 2, 1), open),
            ListScreen(5, UnsolvedFragment::class.java, R.id.rv_unsolvedtickets, codes(11, 3, 2, 1), "Unsolved"),
            ListScreen(6, PendingFragment::class.java, R.id.rv_pendingtickets, codes(9, 7, 4), "Pending"),
            ListScreen(14, InProcessFragment::class.java, R.id.rv_process, codes(12, 8, 5), "In process"),
            ListScreen(7, DangerFragment::class.java, R.id.rv_dangertickets, codes(9, 5, 2, 1), open),
            ListScreen(8, TicketsidleFragment::class.java, R.id.rv_ticketsidle, codes(11, 7, 3), open))
        for (l in lists) {
            val name = l.screen.simpleName
            assertEquals(name, l.codes, codesAfter(l.listId) { clickDrawerItem(l.drawerId) })
            assertTrue(name, l.screen.isInstance(top()))

            // The filter panel starts from the list's own statuses (My tickets: and the agent);
            // closing it reloads the list.
            click(R.id.filter_all)
            waitForScreen<FilterFragment>()
            assertEquals(name, l.statuses, textIn(R.id.selected_status))
            assertEquals(name, if (l.drawerId == 4L) "Ada Agent" else "-", textIn(R.id.selected_staff))
            codesAfter(l.listId) { activity.onBackPressed() }
            assertTrue(name, l.screen.isInstance(top()))
        }
    }

    @Test
    fun allTicketsPagesOnScrollRefreshesOnPullAndOpensATicket() {
        openDashboardAfterLogin()
        val firstPage = codes(12, 11, 10, 9, 8, 7, 6, 5, 4, 3)
        assertEquals(firstPage, codesAfter(R.id.rv_alltickets) { clickDrawerItem(3) })
        val all = top() as AllFragment
        val list = all.mBind.rvAlltickets

        list.scrollBy(0, 100_000)
        waitFor("the next page") { list.adapter!!.itemCount > 10 }
        assertEquals(firstPage + codes(2, 1), rows(list, R.id.row_code))

        list.scrollToPosition(0)
        settle()
        assertEquals(firstPage, codesAfter(R.id.rv_alltickets) { pullToRefresh(all.mBind.swipeContainer) })

        tap(list, 2, R.id.row_item_click)
        waitForScreen<DetailFragment>()
        assertEquals("10", DetailFragment.ticketId)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h320dp") // short enough for the three idle rows to scroll
    fun idleTicketsRefreshAfterPagingReloadsTheFirstPage() {
        openDashboardAfterLogin()
        assertEquals(codes(11, 7, 3), codesAfter(R.id.rv_ticketsidle) { clickDrawerItem(8) })
        val idle = top() as TicketsidleFragment

        idle.mBind.rvTicketsidle.scrollBy(0, 100_000)
        waitFor("the empty next page") { idle.mViewm.tidle_mResData.value?.data?.isEmpty() == true }
        idle.mBind.rvTicketsidle.scrollToPosition(0)
        settle()
        assertEquals(codes(11, 7, 3), codesAfter(R.id.rv_ticketsidle) { pullToRefresh(idle.mBind.swipeContainer) })
    }

    @Test
    fun allTicketsAsksAgainForANextPageThatFailed() {
        openDashboardAfterLogin()
        val firstPage = codes(12, 11, 10, 9, 8, 7, 6, 5, 4, 3)
        assertEquals(firstPage, codesAfter(R.id.rv_alltickets) { clickDrawerItem(3) })
        val all = top() as AllFragment
        val list = all.mBind.rvAlltickets

        // The next page fails as on a lost network; the list keeps its rows.
        backendDown()
        list.scrollBy(0, 100_000)
        waitFor("the failed page") { all.mViewm.all_mReqIsOk.value == false }
        assertEquals(firstPage, rows(list, R.id.row_code))

        // Back online, the next scroll asks for that same page again.
        backendUp()
        list.scrollBy(0, -100)
        list.scrollBy(0, 100_000)
        waitFor("the next page") { list.adapter!!.itemCount > 10 }
        assertEquals(firstPage + codes(2, 1), rows(list, R.id.row_code))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h320dp") // short enough for the five rows to scroll
    fun myTicketsRefreshDuringAPendingPageWaitsForItAndPagingGoesOn() {
        openDashboardAfterLogin()
        val mine = codes(12, 8, 4, 2, 1)
        assertEquals(mine, codesAfter(R.id.rv_mytickets) { clickDrawerItem(4) })
        val my = top() as MyticketsFragment
        val list = my.mBind.rvMytickets
        val emptyPageCame = { my.mViewm.my_mResData.value?.data?.isEmpty() == true }

        // The backend answers nothing while the test holds it: the next page is asked for, then a
        // pull to refresh comes before that page's answer.
        synchronized(backend) {
            list.scrollBy(0, 100_000)
            pullToRefresh(my.mBind.swipeContainer)
            settle(1000)
        }
        // The (empty) page's answer is appended, not taken for the refreshed list ...
        waitFor("the page's answer") { emptyPageCame() }
        assertEquals(mine, rows(list, R.id.row_code))
        // ... then the refresh reloads the first page, and a later scroll asks for the next page.
        assertEquals(mine, codesAfter(R.id.rv_mytickets) {})
        list.scrollToPosition(0)
        settle()
        list.scrollBy(0, 100_000)
        waitFor("the next page again") { emptyPageCame() }
    }

    @Test
    fun aPlatformsListRecreatedAfterProcessDeathShowsItsTicketsAgain() {
        openDashboardAfterLogin()
        val platforms = listIn(R.id.rv_platforms)
        waitFor("the platforms") { platforms.adapter?.itemCount == 3 }
        assertEquals(codes(12, 7, 3, 2), codesAfter(R.id.rv_dashfiltered) { tap(platforms, 1, R.id.row_platforms_clickitem) })

        // After process death the system recreates the screen without newInstance: its companion
        // fields hold their defaults. The app opens the Dashboard and All tickets over it; Back
        // twice returns to it.
        DashboardfilteredFragment.filtered_id = ""
        DashboardfilteredFragment.isPlatform = false
        controller.recreate()
        waitForScreen<AllFragment>()
        activity.onBackPressed()
        waitForScreen<DashboardFragment>()
        activity.onBackPressed()
        val list = waitForScreen<DashboardfilteredFragment>().mBind.rvDashfiltered
        waitFor("the platform's tickets") { list.adapter?.itemCount == 4 }
        assertEquals(codes(12, 7, 3, 2), rows(list, R.id.row_code))
    }

    @Test
    fun filterPanelPickersNarrowTheListAndClearEmptiesThem() {
        openDashboardAfterLogin()
        codesAfter(R.id.rv_alltickets) { clickDrawerItem(3) }
        val all = top() as AllFragment

        all.mBind.filterAll.performClick()
        waitForScreen<FilterFragment>()
        assertEquals("-", textIn(R.id.selected_status))

        // Status picker: a tick, Clear, two ticks; Back closes the picker.
        click(R.id.click_status)
        waitForScreen<FilterDetailStatusFragment>()
        val statuses = listIn(R.id.rvfilter_status)
        assertEquals(listOf("Solved", "Unsolved", "Pending", "In process"), rows(statuses, R.id.text))
        tap(statuses, 0, R.id.clickitem)
        assertEquals(listOf(true, false, false, false), ticks(statuses))
        click(R.id.filterdetail_clear_button)
        assertEquals(listOf(false, false, false, false), ticks(statuses))
        tap(statuses, 1, R.id.clickitem)
        tap(statuses, 2, R.id.clickitem)
        activity.onBackPressed()
        waitForScreen<FilterFragment>()
        assertEquals("Unsolved, Pending", textIn(R.id.selected_status))

        // The other pickers list the backend's choices, narrowed by their search box.
        pick(R.id.click_department, R.id.rvfilter_status, "bill", "Billing")
        assertEquals("Billing", textIn(R.id.selected_department))
        pick(R.id.click_platform, R.id.rvfilter_platform, "mail", "E-mail")
        assertEquals("E-mail", textIn(R.id.selected_platform))
        pick(R.id.click_staff, R.id.rvfilter_staff, "ada", "Ada Agent")
        assertEquals("Ada Agent", textIn(R.id.selected_staff))
        pick(R.id.click_domain, R.id.rvfilter_domain, "shop", "shop.example")
        assertEquals("shop.example", textIn(R.id.selected_domain))

        // Filter applies the choices and the search text.
        search("charged")
        assertEquals(codes(2), codesAfter(R.id.rv_alltickets) { click(R.id.filter_button) })

        // A search that nothing matches: the empty view.
        all.mBind.filterAll.performClick()
        waitForScreen<FilterFragment>()
        assertEquals("charged", textIn(R.id.filter_search_edittext))
        search("no such ticket")
        assertEquals(listOf<String>(), codesAfter(R.id.rv_alltickets) { click(R.id.filter_button) })
        assertEquals(View.VISIBLE, all.mBind.emptyAlltickets.visibility)

        // Clear empties every choice and the search; Back closes the panel, the list reloads
        // with no filter at all (no department either).
        all.mBind.filterAll.performClick()
        waitForScreen<FilterFragment>()
        click(R.id.filter_clear_button)
        assertEquals(listOf("-", "-", "-", "-", "-", ""), listOf(R.id.selected_status, R.id.selected_department,
            R.id.selected_platform, R.id.selected_staff, R.id.selected_domain, R.id.filter_search_edittext).map { textIn(it) })
        assertEquals(codes(14, 13, 12, 11, 10, 9, 8, 7, 6, 5), codesAfter(R.id.rv_alltickets) { activity.onBackPressed() })
        assertEquals(View.GONE, all.mBind.emptyAlltickets.visibility)
    }

    // ---------------------------------------------------------------------------------------------

    private class ListScreen(val drawerId: Long, val screen: Class<out Fragment>, val listId: Int,
                             val codes: List<String>, val statuses: String)

    /**
     * What AppTestBase.backendUp means to do. That one logs in on "/staff/login", which the base
     * URL's own trailing slash turns into "//staff/login", and the backend answers 404.
     */
    private fun codes(vararg ids: Int) = ids.map { "[#TCK-${1000 + it}]" }

    /** Logs in, then opens the Dashboard, which fills the organizer departments the lists send. */
    private fun openDashboardAfterLogin() {
        login()
        waitForScreen<AllFragment>()
        clickDrawerItem(2)
        waitForScreen<DashboardFragment>()
        waitFor("the organizer departments") { Config.departmants_organizer_list.isNotEmpty() }
    }

    private fun listIn(id: Int): RecyclerView = top()!!.requireView().findViewById(id)

    private fun textIn(id: Int): String = top()!!.requireView().findViewById<TextView>(id).text.toString()

    private fun click(id: Int) {
        top()!!.requireView().findViewById<View>(id).performClick()
        settle()
    }

    private fun search(text: String) = top()!!.requireView().findViewById<EditText>(R.id.filter_search_edittext).setText(text)

    /** Does [action], waits until the screen on top shows a newly loaded list [listId], and gives its rows' codes. */
    private fun codesAfter(listId: Int, action: () -> Unit): List<String> {
        val before = activity.findViewById<RecyclerView>(listId)?.adapter
        action()
        var list: RecyclerView? = null
        waitFor("a newly loaded list") {
            list = top()?.view?.findViewById(listId)
            list?.adapter != null && list?.adapter !== before
        }
        return rows(list!!, R.id.row_code)
    }

    /** Each row of the list as the user sees it: the given texts joined by spaces. */
    private fun rows(list: RecyclerView, vararg textIds: Int): List<String> =
        boundRows(list).map { row -> textIds.joinToString(" ") { row.findViewById<TextView>(it).text.toString() } }

    private fun ticks(list: RecyclerView): List<Boolean> = boundRows(list).map { it.findViewById<CheckBox>(R.id.checkbox).isChecked }

    private fun boundRows(list: RecyclerView): List<View> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    /** Taps row [position] of the list where the user would. */
    private fun tap(list: RecyclerView, position: Int, clickId: Int) {
        list.scrollToPosition(position)
        settle(50)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(clickId).performClick()
        settle()
    }

    /** Opens a picker from the filter panel, types [search], ticks the one row left and applies. */
    private fun pick(rowId: Int, listId: Int, search: String, found: String) {
        click(rowId)
        val list = listIn(listId)
        waitFor("the choices of ${top()!!.javaClass.simpleName}") { list.adapter?.itemCount == 3 }
        // The picker asks twice on opening (once more from its search observer): let both answer.
        repeat(5) { Thread.sleep(50); settle(50) }
        top()!!.requireView().findViewById<EditText>(R.id.search_edittext).setText(search)
        waitFor("the search") { list.adapter?.itemCount == 1 }
        assertEquals(listOf(found), rows(list, R.id.text))
        tap(list, 0, R.id.clickitem)
        assertEquals(listOf(true), ticks(list))
        click(R.id.filterdetail_apply)
        waitForScreen<FilterFragment>()
    }
}

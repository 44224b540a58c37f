/*
 * Exercises a ticket's conversation screen against the stub backend: opening it from All tickets,
 * refreshing, replying, the info panel, browsing and picking message templates, and restoring a
 * recreated activity. Helpers read the RecyclerView rows back by scrolling to a position and
 * taking its view holder. They tell a customer bubble from a staff one by the horizontal gravity
 * of its frame. asSam logs a second staff member in through callBackend, to change backend state
 * without the app. Some tests set private or static fields by reflection to set up cases the app
 * cannot reach on its own.
 */
package com.velvania.nildesk

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.view.myfragments.AllFragment
import com.velvania.nildesk.view.myfragments.DetailFragment
import com.velvania.nildesk.view.myfragments.FilterDetailDepartmentFragment
import com.velvania.nildesk.view.myfragments.FilterDetailDomainFragment
import com.velvania.nildesk.view.myfragments.FilterDetailPlatformFragment
import com.velvania.nildesk.view.myfragments.FilterDetailStaffFragment
import com.velvania.nildesk.view.myfragments.FilterDetailStatusFragment
import com.velvania.nildesk.view.myfragments.FilterFragment
import com.velvania.nildesk.view.myfragments.MessageTemplateFragment
import com.velvania.nildesk.view.myfragments.TicketDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubbackend.StubBackend

/** The conversation screen of a ticket, its reply, info panel and message templates. */
class TicketJobsTest : AppTestBase() {

    @Test
    fun aDetailAnswerWithoutTicketOrWithoutMessagesIsHandled() {
        val detail = openTicket(12)
        // The old adapter is kept because each answer installs a new adapter, even an empty one;
        // only identity, not the item count, shows that the empty answer arrived.
        val before = detail.mBind.rvDetail.adapter
        // Accepted, but no ticket in it: the conversation is built empty.
        backendAnswers(200, """{"status":true,"data":[],"messages":[],"total":0}""")
        pullToRefresh(detail.mBind.detailSwipeContainer)
        waitFor("the empty answer") { detail.mBind.rvDetail.adapter !== before }
        // Refused with no message saying why: reported as unsuccessful.
        backendAnswers(200, """{"status":false,"data":[],"messages":[],"total":0}""")
        pullToRefresh(detail.mBind.detailSwipeContainer)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.unsuccessful) }
    }

    @Test
    fun openATicketReadItsConversationAndGoBack() {
        val detail = openTicket(12) // TCK-1012: a customer message, then Ada's answer
        // The title is built from the ticket id, giving Ticket #12 rather than the TCK code.
        assertEquals("Ticket #12", view<TextView>(R.id.toolbar_pagetitle2).text.toString())
        // The conversation uses its own toolbar, my_toolbar2, which going back hides in favour of
        // my_toolbar.
        assertEquals(View.VISIBLE, view<View>(R.id.my_toolbar2).visibility)
        // The ticket (its title and opening message) heads the conversation; the message is listed once.
        assertEquals(2, detail.mBind.rvDetail.adapter!!.itemCount)
        // Row 0 holds the title followed by the opening message, so contains and endsWith check
        // both parts of the same text.
        assertTrue(rowText(detail, 0).contains("Receipt in another currency"))
        assertTrue(rowText(detail, 0).endsWith("My receipt is in dollars, I paid in euros."))
        assertEquals(Gravity.START, rowSide(detail, 0))
        assertTrue(rowText(detail, 1).startsWith("I am preparing a corrected"))
        assertEquals(Gravity.END, rowSide(detail, 1))

        activity.onBackPressed()
        waitForScreen<AllFragment>()
        assertEquals(View.VISIBLE, view<View>(R.id.my_toolbar).visibility)
        assertEquals(View.GONE, view<View>(R.id.my_toolbar2).visibility)
    }

    @Test
    fun pullToRefreshShowsAReplyPostedMeanwhile() {
        val detail = openTicket(12)
        // Sam's comment goes straight to the backend, so only a refresh can bring it to this
        // screen.
        asSam("staff/ticket/addComments/12", """{"content":"<p>Sam here, I take over.</p>"}""")
        val swipe = detail.mBind.detailSwipeContainer
        pullToRefresh(swipe)
        // isRefreshing is true right after the pull and false again once the answer has been
        // applied.
        assertTrue(swipe.isRefreshing)
        waitFor("the refreshed conversation") { detail.mBind.rvDetail.adapter!!.itemCount == 3 }
        assertTrue(!swipe.isRefreshing)
        assertEquals("Sam here, I take over.", rowText(detail, 2))
        assertEquals(Gravity.END, rowSide(detail, 2))
    }

    @Test
    fun replyToATicket() {
        val detail = openTicket(12)
        detail.mBind.detailSendButton.performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "The reply is empty." }
        // The empty reply is refused inside the app: the backend still holds only the two existing
        // replies.
        assertEquals(2, backend.ticket(12).getAsJsonArray("replies").size())

        detail.mBind.detailReplyMessage.setText("The corrected receipt is on its way.")
        detail.mBind.detailSendButton.performClick()
        waitFor("the answer") { ShadowToast.getTextOfLatestToast() == "Your reply was sent." }
        // After a successful send the field is cleared and the conversation is reloaded with the
        // new reply as a staff bubble.
        assertEquals("", detail.mBind.detailReplyMessage.text.toString())
        waitFor("the reloaded conversation") { detail.mBind.rvDetail.adapter!!.itemCount == 3 }
        assertEquals("The corrected receipt is on its way.", rowText(detail, 2))
        assertEquals(Gravity.END, rowSide(detail, 2))
        val sent = backend.ticket(12).getAsJsonArray("replies").last().asJsonObject
        assertEquals("The corrected receipt is on its way.", sent["content"].asString)
        // The backend records the reply as coming from staff 1, the agent who logged in.
        assertEquals(1, sent["staff_id"].asInt)
    }

    @Test
    fun openAndCloseTheTicketInfoPanel() {
        val detail = openTicket(12)
        detail.mBind.detailTicketButton.performClick()
        val panel = waitForScreen<TicketDetailFragment>()
        settle()
        // The panel is shown inside the conversation screen's detailcontainerTicketdetail, which
        // stays visible only while the panel is open.
        assertEquals(View.VISIBLE, detail.mBind.detailcontainerTicketdetail.visibility)
        // The assignee appears as Ada AGENT, with the surname in capitals, unlike the Ada Agent of
        // the login answer.
        assertEquals("Ada AGENT", panel.mBind.infoStaff.text.toString())
        assertEquals("Billing", panel.mBind.infoDepartment.text.toString())
        assertEquals("E-mail", panel.mBind.infoPlatform.text.toString())
        assertEquals("In process", panel.mBind.infoStatus.text.toString())

        panel.mBind.ticketdetailCloseButton.performClick()
        waitForScreen<DetailFragment>()
        settle()
        assertEquals(View.GONE, detail.mBind.detailcontainerTicketdetail.visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.my_toolbar2).visibility)
    }

    @Test
    fun browseTheMessageTemplates() {
        val detail = openTicket(12)
        val templates = openTemplates(detail)
        // Each folder title carries its item count in brackets, so Archive (0) is the empty
        // folder.
        assertEquals(listOf("Greetings (2)", "Billing (2)", "Archive (0)"), titles(templates))
        clickTemplate(templates, "Archive")
        assertEquals("This folder is empty", ShadowToast.getTextOfLatestToast())
        // Tapping an empty folder only shows the toast and leaves the list as it was.
        assertEquals(listOf("Greetings (2)", "Billing (2)", "Archive (0)"), titles(templates))
        // Billing holds a template and the Invoices folder, and Invoices holds one template, New
        // invoice.
        clickTemplate(templates, "Billing")
        clickTemplate(templates, "Invoices")
        assertEquals(listOf("New invoice"), titles(templates))

        // Each back press goes up one level: from Invoices to Billing, from Billing to the root,
        // and at the root it closes the templates.
        templates.requireView().findViewById<View>(R.id.back_button).performClick()
        settle()
        assertEquals(listOf("Refund started", "Invoices (1)"), titles(templates))
        templates.requireView().findViewById<View>(R.id.back_button).performClick()
        settle()
        assertEquals(listOf("Greetings (2)", "Billing (2)", "Archive (0)"), titles(templates))
        templates.requireView().findViewById<View>(R.id.back_button).performClick()
        waitFor("the templates to close") { templates() == null }
        settle()
        assertEquals(View.GONE, detail.mBind.templateContainer.visibility)
    }

    @Test
    fun aPickedTemplateReachesTheReplyOnlyWhileWorking() {
        val detail = openTicket(12)
        pickTemplate(openTemplates(detail), "Greetings", "Hello")
        waitFor("the start-work toast") {
            ShadowToast.getTextOfLatestToast() == "Please start work before using templates"
        }
        assertEquals("", detail.mBind.detailReplyMessage.text.toString())

        // Start work: the drawer's account group, then its first item.
        clickDrawerItem(1)
        clickDrawerItem(11)
        // The backend's working state for staff 1 confirms that the drawer item started work
        // before the second pick.
        waitFor("work to start") { backend.isWorking(1) }
        settle()

        pickTemplate(openTemplates(detail), "Greetings", "Hello")
        waitFor("the template in the reply field") {
            // The template reaches the reply field as its HTML text, paragraph tags included.
            detail.mBind.detailReplyMessage.text.toString() == "<p>Hello, thank you for writing to us.</p>"
        }
    }

    @Test
    fun backOnAnEmptyTemplateTreeClosesTheTemplates() {
        // The desk has no message templates.
        (StubBackend::class.java.getDeclaredField("data").apply { isAccessible = true }.get(backend) as JsonObject)
            .add("templates", JsonArray())
        val detail = openTicket(12)
        // The app keeps the loaded tree in Config.messageTemplateTree; waiting for it to be empty
        // ensures the empty answer was applied.
        waitFor("the empty template tree") { Config.messageTemplateTree.isEmpty() }
        val templates = openTemplates(detail)
        assertEquals(listOf<String>(), titles(templates))
        // With no entries at all, the first back press closes the templates.
        templates.requireView().findViewById<View>(R.id.back_button).performClick()
        waitFor("the templates to close") { templates() == null }
    }

    @Test
    fun theInfoPanelRestoredAfterProcessDeathDoesNotCrash() {
        openTicket(12).mBind.detailTicketButton.performClick()
        waitForScreen<TicketDetailFragment>()
        settle()
        // In the new process newInstance never ran, so the panel's ticket is unset.
        TicketDetailFragment::class.java.getDeclaredField("ticketitem").apply { isAccessible = true }.set(null, null)
        // recreate destroys and rebuilds the activity, and the fragment manager restores its
        // fragments from saved state.
        controller.recreate()
        settle()
        waitForScreen<AllFragment>() // the app starts again at All tickets
    }

    @Test
    fun filterPickersRestoredAfterProcessDeathGoAwayWithoutACrash() {
        login()
        waitForScreen<AllFragment>().mBind.filterAll.performClick()
        val filter = waitForScreen<FilterFragment>()
        val pickers = mapOf(R.id.click_status to FilterDetailStatusFragment::class.java,
            R.id.click_department to FilterDetailDepartmentFragment::class.java,
            R.id.click_platform to FilterDetailPlatformFragment::class.java,
            R.id.click_domain to FilterDetailDomainFragment::class.java,
            R.id.click_staff to FilterDetailStaffFragment::class.java)
        for ((row, picker) in pickers) {
            filter.requireView().findViewById<View>(row).performClick()
            // Each picker is awaited by its class among all fragments, not as the top one, so the
            // loop does not depend on the order in which they stack.
            waitFor(picker.simpleName) { activity.supportFragmentManager.fragments.any { picker.isInstance(it) } }
        }
        controller.recreate()
        settle()
        waitForScreen<AllFragment>() // the app starts again at All tickets
        // In the new process newInstance never ran, so the restored pickers have no filter_isok.
        pickers.values.forEach { it.getDeclaredField("filter_isok").apply { isAccessible = true }.set(null, null) }
        controller.pause().stop().destroy() // the user leaves: the restored pickers are destroyed
    }

    // ---------------------------------------------------------------------------------------------

    /** Sam, another staff member, logs in to the backend and posts [body] to [path]. */
    private fun asSam(path: String, body: String) {
        val login = callBackend("POST", "staff/login", """{"username":"second@support-desk.example","password":"secret2"}""")
        // The api_token from the login answer's data object is sent with the same Bearer prefix
        // the app stores.
        callBackend("POST", path, body, "Bearer " + JsonParser().parse(login).asJsonObject["data"].asJsonObject["api_token"].asString)
    }

    private fun row(detail: DetailFragment, position: Int): View {
        // Rows off screen have no view holder, so the list is scrolled and laid out first; !!
        // fails the test if the holder is still missing.
        detail.mBind.rvDetail.scrollToPosition(position)
        settle()
        return detail.mBind.rvDetail.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun rowText(detail: DetailFragment, position: Int) =
        row(detail, position).findViewById<TextView>(R.id.message).text.toString().trim()

    /** Gravity.START for a bubble on the left (the customer), Gravity.END on the right (staff). */
    private fun rowSide(detail: DetailFragment, position: Int) =
        row(detail, position).findViewById<LinearLayout>(R.id.buble_frame).gravity and
            (Gravity.START or Gravity.END)

    private fun openTemplates(detail: DetailFragment): MessageTemplateFragment {
        detail.mBind.detailTemplateButton.performClick()
        // Glide adds its own fragment after the panel, so the panel is looked for, not the top.
        waitFor("the templates") { templates() != null }
        settle()
        return templates()!!
    }

    private fun templates() = activity.supportFragmentManager.fragments
        .firstOrNull { it is MessageTemplateFragment && it.view != null } as MessageTemplateFragment?

    private fun titles(templates: MessageTemplateFragment): List<String> {
        settle()
        val rv = templates.requireView().findViewById<RecyclerView>(R.id.rv_templates)
        return (0 until rv.adapter!!.itemCount).map {
            // findViewHolderForAdapterPosition gives null for a row with no bound view, so !!
            // fails the test if a title cannot be read.
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.text).text.toString()
        }
    }

    private fun clickTemplate(templates: MessageTemplateFragment, title: String) {
        val rv = templates.requireView().findViewById<RecyclerView>(R.id.rv_templates)
        // Matching by prefix finds folder rows whose titles end with a count, for example Billing
        // matches "Billing (2)"; with no match the position is -1 and the holder lookup fails.
        val position = titles(templates).indexOfFirst { it.startsWith(title) }
        rv.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.templaterow_clickitem).performClick()
        settle()
    }

    /** Opens [folder], taps [title] and says Yes to "use this template?". */
    private fun pickTemplate(templates: MessageTemplateFragment, folder: String, title: String) {
        clickTemplate(templates, folder)
        clickTemplate(templates, title)
        // This question is a platform android.app.AlertDialog, read through ShadowAlertDialog,
        // unlike the AppCompat dialogs answered in the other tests.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
    }
}

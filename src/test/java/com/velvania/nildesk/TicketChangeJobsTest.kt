/*
 * Exercises the four editable fields of the ticket info panel against the stub backend. openPanel
 * opens a ticket, taps its info button and waits until the panel's view model holds the staff,
 * department and platform choices. change then walks a field's dialog chain: Yes to the first
 * question, a pick from the list dialog, a check that the next title names the pick, and a second
 * Yes. Each test then waits for the toast and compares the panel text with the ticket the backend
 * now holds, so a change is proven to be both shown and sent.
 */
package com.velvania.nildesk

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.velvania.nildesk.view.myfragments.TicketDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Assign a ticket and change its department, platform and status on the info panel. */
class TicketChangeJobsTest : AppTestBase() {

    @Test
    fun choicesThatCannotBeLoadedReportAFailure() {
        val detail = openTicket(12)
        // The backend goes down only after the ticket has opened, so only the three choice
        // requests the panel starts fail.
        backendDown()
        detail.mBind.detailTicketButton.performClick()
        val panel = waitForScreen<TicketDetailFragment>()
        // Each _ok value turns false once its request has failed; waiting for all three avoids
        // ending the test while one is still pending.
        waitFor("the three failures") {
            panel.model.msuitablestaffs_ok.value == false && panel.model.msuitableDepartments_ok.value == false &&
                panel.model.msuitablePlatforms_ok.value == false
        }
    }

    @Test
    fun assignTheTicket() {
        val panel = openPanel(12) // TCK-1012, Billing, assigned to Ada
        // change returns the offered choices, so the content of the list is checked as well as the
        // result.
        assertEquals(listOf("Sam Second"), change(panel, panel.mBind.clickStaff, "Sam Second"))
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "Assignee updated" }
        assertEquals("Sam Second", panel.mBind.infoStaff.text.toString())
        // The backend's stored ticket shows that the change was sent to the server and not only
        // displayed.
        assertEquals(2, backend.ticket(12)["staff_id"].asInt)
    }

    @Test
    fun changeTheDepartment() {
        val panel = openPanel(12)
        assertEquals(listOf("Technical Support", "Sales"),
            change(panel, panel.mBind.clickDepartment, "Technical Support"))
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "Department updated" }
        assertEquals("Technical Support", panel.mBind.infoDepartment.text.toString())
        // departmant_id is the field name as the backend stores it, and Technical Support has id 1
        // there.
        assertEquals(1, backend.ticket(12)["departmant_id"].asInt)
    }

    @Test
    fun changeThePlatform() {
        val panel = openPanel(12)
        assertEquals(listOf("Web Form", "Mobile App"), change(panel, panel.mBind.clickPlatform, "Mobile App"))
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "Platform updated" }
        assertEquals("Mobile App", panel.mBind.infoPlatform.text.toString())
        assertEquals(3, backend.ticket(12)["platform_id"].asInt)
    }

    @Test
    fun changeTheStatus() {
        val panel = openPanel(12)
        assertEquals(listOf("Solved", "Unsolved", "Pending"), change(panel, panel.mBind.clickStatus, "Solved"))
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "Status updated" }
        assertEquals("Solved", panel.mBind.infoStatus.text.toString())
        // The panel shows the label Solved, while the backend stores the lowercase status solved.
        assertEquals("solved", backend.ticket(12)["status"].asString)
    }

    @Test
    fun aRefusedChangeLeavesThePanelAsItWas() {
        val panel = openPanel(11) // TCK-1011, Technical Support, unassigned
        change(panel, panel.mBind.clickDepartment, "Billing")
        // The move to Billing is awaited by its toast, so the assignment below is tried on a
        // Billing ticket.
        waitFor("the move") { ShadowToast.getTextOfLatestToast() == "Department updated" }
        // Tom works only in Technical Support: the backend refuses him for a Billing ticket.
        change(panel, panel.mBind.clickStaff, "Tom Third")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "An unexpected error occurred" }
        // The panel keeps "-", the text it shows for this unassigned ticket, and the backend keeps
        // staff_id 0.
        assertEquals("-", panel.mBind.infoStaff.text.toString())
        assertEquals(0, backend.ticket(11)["staff_id"].asInt)
    }

    // ---------------------------------------------------------------------------------------------

    /** Logs in, taps the row of [ticket] in All tickets and opens its info panel, with its choices loaded. */
    private fun openPanel(ticket: Int): TicketDetailFragment {
        openTicket(ticket).mBind.detailTicketButton.performClick()
        val panel = waitForScreen<TicketDetailFragment>()
        // Each _res value is non-null only once its choice list has loaded, so change finds the
        // lists filled.
        waitFor("the choices") {
            panel.model.msuitablestaffs_res.value != null && panel.model.msuitableDepartments_res.value != null &&
                panel.model.msuitablePlatforms_res.value != null
        }
        return panel
    }

    /**
     * Taps [field], says Yes to "are you sure", picks [choice] in the list that opens and says Yes
     * to the attempt. Returns the choices the list offered, without its prompt.
     */
    private fun change(panel: TicketDetailFragment, field: View, choice: String): List<String> {
        field.performClick()
        yes()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Position 0 of the adapter is the prompt, so indexOf on the full list gives the right
        // click position and drop(1) removes the prompt from what is returned.
        val choices = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        list.performItemClick(null, choices.indexOf(choice), 0)
        settle()
        // The next question's title shows the pick in lowercase between brackets, for example
        // [technical support] for Technical Support, which confirms that the intended item was
        // taken.
        assertEquals("[${choice.lowercase()}]",
            ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        yes()
        return choices.drop(1)
    }

    private fun yes() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
    }
}

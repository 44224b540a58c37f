/*
 * Drives DeepLinkActivity under Robolectric with view intents built from links, or with a
 * notification that MyFirebaseMessagingService posts, and checks which screen MainActivity then
 * shows. Each case first logs in through loggedIn, then closes that activity so only the stored
 * session carries over. followLink starts the link activity, requires it to finish, and returns
 * the intent it started, which the test hands to launch. The screen checks read rows once the
 * adapter holds the expected count.
 */
package com.velvania.nildesk

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.utils.MyFirebaseMessagingService
import com.velvania.nildesk.view.myactivities.DeepLinkActivity
import com.velvania.nildesk.view.myfragments.AllFragment
import com.velvania.nildesk.view.myfragments.DetailFragment
import com.velvania.nildesk.view.myfragments.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Deep links and push notifications: a link or a tapped notification opens a ticket or a list. */
class DeepLinkJobsTest : AppTestBase() {
    private val ticket2 = "https://support-desk.example/staff/ticket/detail/2"

    @Test
    fun aTicketLinkOpensThatTicketsConversation() {
        loggedIn()
        // The path ends in ticket id 2, whose conversation starts with the "Payment charged twice"
        // message.
        launch(followLink(Intent(Intent.ACTION_VIEW, Uri.parse(ticket2))))
        assertShowsTicket2()
    }

    @Test
    @Config(qualifiers = "h1000dp") // tall enough to show the five rows
    fun aListLinkOpensTheAllListWithItsRequest() {
        loggedIn()
        launch(followLink(Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://support-desk.example/staff/ticket?status=unsolved-pending&platform=1-2&search=TCK-100&order=update_time-asc"))))
        val all = waitForScreen<AllFragment>()
        // Waits for five items before reading, and settle lets the list lay them out, since rows
        // reads only attached children.
        waitFor("the linked list") { all.mBind.rvAlltickets.adapter?.itemCount == 5 }
        settle()
        // Unsolved or pending, on platforms 1 or 2, code TCK-100x (not TCK-1013), oldest first.
        assertEquals(listOf("[#TCK-1001]", "[#TCK-1002]", "[#TCK-1003]", "[#TCK-1004]", "[#TCK-1007]"),
            rows(all.mBind.rvAlltickets, R.id.row_code))
    }

    @Test
    fun withoutASessionALinkOpensLogin() {
        launch(followLink(Intent(Intent.ACTION_VIEW, Uri.parse(ticket2))))
        waitForScreen<LoginFragment>()
        settle(1000)
        // Even after a second of settling, no DetailFragment may sit under the login screen.
        assertTrue(activity.supportFragmentManager.fragments.none { it is DetailFragment })
    }

    @Test
    fun aPushNotificationsTapOpensTheLinkedTicket() {
        loggedIn()
        // The service is created directly and fed a message whose notification carries the ticket
        // link; single() fails if no notification or more than one was posted.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(RemoteMessage.Notification("New reply", "Omar answered", Uri.parse(ticket2))))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New reply", shadowOf(notification).contentTitle)
        assertEquals("Omar answered", shadowOf(notification).contentText)

        // savedIntent is the intent wrapped in the notification's pending intent, so replaying it
        // through the link activity stands for the tap.
        launch(followLink(shadowOf(notification.contentIntent).savedIntent))
        assertShowsTicket2()
    }

    @Test
    fun aStaffItemThatIsNoNumberIsDropped() {
        loggedIn()
        // For "2-x" the request keeps staff [2] and drops x; for "x" alone its staff_id list is
        // empty.
        for ((staff, kept) in listOf("2-x" to listOf(2), "x" to listOf<Int>())) {
            val main = followLink(Intent(Intent.ACTION_VIEW, Uri.parse("https://support-desk.example/staff/ticket?staff=$staff")))
            assertEquals(kept, (main.getSerializableExtra("requestData") as ReqAllTickets).staff_id)
        }
    }

    /** Logs in on the login screen; the session stays in SharedPreferences for the rest of the test. */
    private fun loggedIn() {
        login()
        waitForScreen<AllFragment>()
        // Ending the login activity leaves the link's MainActivity as the only one running.
        controller.pause().stop().destroy()
    }

    /** Starts DeepLinkActivity with [intent] and returns the MainActivity intent it starts. */
    private fun followLink(intent: Intent): Intent {
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        // nextStartedActivity is null if the link activity started nothing.
        assertTrue(link.isFinishing)
        return shadowOf(link).nextStartedActivity
    }

    private fun assertShowsTicket2() {
        val detail = waitForScreen<DetailFragment>()
        waitFor("the conversation") { detail.mBind.rvDetail.adapter?.itemCount == 2 }
        settle()
        assertTrue(rows(detail.mBind.rvDetail, R.id.message)[0].startsWith("Payment charged twice"))
    }

    /**
     * Only rows on screen count, hence the tall screen qualifier and settle before each call.
     */
    private fun rows(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
}

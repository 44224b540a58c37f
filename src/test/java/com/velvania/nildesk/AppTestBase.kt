package com.velvania.nildesk

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.mikepenz.materialdrawer.Drawer
import com.velvania.nildesk.adapter.AllTicketsAdapter
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Share
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.view.myfragments.AllFragment
import com.velvania.nildesk.view.myfragments.DetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.sun.net.httpserver.HttpServer
import stubbackend.StubBackend
import java.net.InetSocketAddress
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Starts the stub backend for each test and drives MainActivity as the app joins it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var backend: StubBackend
    private var failing: HttpServer? = null
    private var down = false
    private val port get() = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).port
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startBackend() {
        // The backend listens where the app's base-URL setting points.
        backend = StubBackend.start(port)
        // Config is a process-wide object: give each test the state of a fresh process.
        Config.favoriteCount = -1
        Config.favoriteList.clear()
        Config.configStatus.clear()
        Config.departmants_organizer_list.clear()
        Config.platform_id_list.clear()
        Config.messageTemplateSelected = ""
    }

    /** Closes the app before the backend stops, so its late answers reach no later test. */
    @After
    fun stopBackend() {
        if (::controller.isInitialized && !activity.isDestroyed) controller.pause().stop().destroy()
        backendDown()
        Glide.tearDown() // the next test's app starts with an empty image cache
    }

    /** Starts MainActivity as the launcher does, or with the given intent. */
    fun launch(intent: Intent? = null): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        controller = Robolectric.buildActivity(MainActivity::class.java,
            intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
        settle()
        return activity
    }

    /** Runs the main looper, letting the clock move on by [millis]. */
    fun settle(millis: Long = 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Runs the main looper until [done] holds, while the backend answers on its own threads. */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
            Thread.sleep(20)
            settle(50)
        }
    }

    fun top(): Fragment? = activity.supportFragmentManager.fragments.lastOrNull()

    inline fun <reified T : Fragment> waitForScreen(): T {
        waitFor(T::class.java.simpleName) { top() is T && top()!!.view != null }
        return top() as T
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Logs in on the login screen the way staff do. */
    fun login(email: String = "agent@support-desk.example", password: String = "secret") {
        if (!::controller.isInitialized) launch()
        view<EditText>(R.id.email).setText(email)
        view<EditText>(R.id.pwd).setText(password)
        view<View>(R.id.btn_login).performClick()
    }

    /** Logs in and taps the row of [ticket] in All tickets; returns the loaded conversation. */
    fun openTicket(ticket: Int): DetailFragment {
        login()
        val all = waitForScreen<AllFragment>()
        val rv = all.mBind.rvAlltickets
        waitFor("the ticket list") { rv.adapter != null }
        val row = (rv.adapter as AllTicketsAdapter).myDataList.indexOfFirst { it.id == ticket }
        rv.scrollToPosition(row)
        settle()
        rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.row_item_click).performClick()
        val detail = waitForScreen<DetailFragment>()
        waitFor("the conversation") { detail.mBind.rvDetail.adapter != null }
        settle()
        return detail
    }

    /** MainActivity's navigation drawer, or null before it is built (it is built at login). */
    fun drawer(): Drawer? =
        MainActivity::class.java.getDeclaredField("drawer").apply { isAccessible = true }.get(activity) as Drawer?

    /** The drawer row of item [id], as laid out on screen. */
    fun drawerRow(id: Long): View {
        val drawer = drawer()!!
        assertTrue("drawer item $id is listed", drawer.getPosition(id) >= 0)
        drawer.recyclerView.scrollToPosition(drawer.getPosition(id))
        settle()
        return drawer.recyclerView.findViewHolderForAdapterPosition(drawer.getPosition(id))!!.itemView
    }

    /** Opens the drawer and taps the row of item [id], as the user does. */
    fun clickDrawerItem(id: Long) {
        drawer()!!.openDrawer()
        settle()
        drawerRow(id).performClick()
        settle()
    }

    /**
     * A pull to refresh. The spinner's settle animation, whose end calls the screen's listener, does
     * not run under Robolectric, so the listener is called as that animation's end would.
     */
    fun pullToRefresh(swipe: SwipeRefreshLayout) {
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
                as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Stops the backend: the app's calls then fail as on a lost network, until [backendUp]. */
    fun backendDown() {
        if (!down) backend.stop()
        down = true
        failing?.stop(0)
        failing = null
    }

    /** Puts a server in the backend's place that answers every call with HTTP [code] and [body]. */
    fun backendAnswers(code: Int, body: String = "") {
        backendDown()
        failing = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { call ->
                val bytes = body.toByteArray()
                call.responseHeaders.set("Content-Type", "application/json")
                call.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                call.responseBody.use { it.write(bytes) }
            }
            start()
        }
    }

    /** Starts a fresh backend after [backendDown] or [backendAnswers] and gives the app a session on it. */
    fun backendUp() {
        backendDown()
        backend = StubBackend.start(port)
        down = false
        val session = JsonParser().parse(callBackend("POST", "staff/login",
            "{\"username\":\"agent@support-desk.example\",\"password\":\"secret\"}")).asJsonObject
        Share.put("token", "Bearer " + session["data"].asJsonObject["api_token"].asString)
    }

    /** A call to the backend from another HTTP client than the app's; returns the answer's text. */
    fun callBackend(method: String, path: String, body: String? = null, authorization: String? = null): String {
        val call = URL(RuntimeEnvironment.getApplication().getString(R.string.base_url) + path).openConnection() as HttpURLConnection
        call.requestMethod = method
        if (authorization != null) call.setRequestProperty("Authorization", authorization)
        if (body != null) {
            call.doOutput = true
            call.setRequestProperty("Content-Type", "application/json")
            call.outputStream.use { it.write(body.toByteArray()) }
        }
        assertEquals(200, call.responseCode)
        val answer = call.inputStream.bufferedReader().use { it.readText() }
        call.disconnect()
        return answer
    }
}

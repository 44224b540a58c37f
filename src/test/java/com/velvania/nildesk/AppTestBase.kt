package com.velvania.nildesk

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.view.myactivities.MainActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubbackend.StubBackend
import java.time.Duration

/** Starts the stub backend for each test and drives MainActivity as the app joins it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var backend: StubBackend
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startBackend() {
        // The backend listens where the app's base-URL setting points.
        backend = StubBackend.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).port)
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
        backend.stop()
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
}

/*
 * Drives login, re-login, language choice, the forgot-password screen and logout in a Robolectric
 * activity against a local stub backend. Each test launches the app, submits credentials and then
 * checks four things: the latest toast, the values written through Share, the Firebase topics and
 * which fragment is on top. Several tests end the activity with pause, stop and destroy and launch
 * it again, to see what a fresh start reads from stored state. restartBackendAndApp also replaces
 * the backend, so a stored token is refused afterwards. Replies arrive asynchronously, so results
 * are awaited with waitFor or settle before anything is asserted.
 */
package com.velvania.nildesk

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.velvania.nildesk.utils.Share
import com.velvania.nildesk.view.myfragments.AllFragment
import com.velvania.nildesk.view.myfragments.ForgotpassFragment
import com.velvania.nildesk.view.myfragments.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubbackend.StubBackend

/** Log in, remember me, re-login, language, forgot password, log out. */
class LoginJobsTest : AppTestBase() {

    /** Closes the app, so that its calls still under way when the backend stops reach no screen of the next test. */
    @Test
    fun logInStoresTheSessionAndShowsAllTickets() {
        launch()
        waitForScreen<LoginFragment>()
        // With no arguments login() submits the agent@support-desk.example account, whose stored
        // name, e-mail and staff_id 1 are checked below.
        login()
        val all = waitForScreen<AllFragment>()
        // Waiting for ten rows, rather than for the fragment alone, ensures that the ticket
        // request has finished before the stored values are read.
        waitFor("the first page of tickets") { all.mBind.rvAlltickets.adapter?.itemCount == 10 }

        assertEquals(string(R.string.login_success), ShadowToast.getTextOfLatestToast())
        // The token is stored with its Bearer prefix already attached, the same form asSam in
        // TicketJobsTest builds by hand for its own calls.
        assertTrue(Share.getString("token", "").startsWith("Bearer "))
        assertEquals("Ada Agent", Share.getString("username", ""))
        assertEquals("agent@support-desk.example", Share.getString("email", ""))
        assertEquals(1, Share.getInt("staff_id", -1))
        // expiredate holds seconds since the epoch as a string, so it is compared with
        // milliseconds divided by 1000; a missing key reads as 0 and would fail.
        assertTrue(Share.getString("expiredate", "0").toLong() > System.currentTimeMillis() / 1000)
        // This staff member logs in not working, and the flag is stored as the string "0", not as
        // a number.
        assertEquals("0", Share.getString("isworking", ""))
        // Logging in subscribes to a topic named after the staff_id, here staff_1.
        assertTrue("staff_1" in FirebaseMessaging.getInstance().topics)
        // After a refused login drawer() is null, so a non-null item here shows that the logged-in
        // drawer was built.
        assertNotNull(drawer()?.getDrawerItem(3))
        assertEquals(View.VISIBLE, view<View>(R.id.toolbar_btn_menu).visibility)
    }

    @Test
    fun aWrongPasswordIsRefusedAndStaysOnTheLoginScreen() {
        launch()
        waitForScreen<LoginFragment>()
        login(password = "wrong")
        waitForLoginResult()
        // settle lets any pending screen change run, so the check below sees where the app really
        // stays.
        settle()

        assertEquals(string(R.string.unsuccessful), ShadowToast.getTextOfLatestToast())
        assertTrue(top() is LoginFragment)
        // The "-" default tells a missing key from an empty value, so this proves no token was
        // stored.
        assertEquals("-", Share.getString("token", "-"))
        assertNull(drawer())

        // An error status from the server, with no body, is refused the same way.
        ShadowToast.reset()
        backendAnswers(500)
        login()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == string(R.string.unsuccessful) }
        assertTrue(top() is LoginFragment)
    }

    @Test
    fun rememberMeDecidesWhetherTheNextLoginScreenComesFilled() {
        launch()
        waitForScreen<LoginFragment>()
        assertFalse("nothing is remembered yet", checkbox().isChecked)

        // Ticked: what was typed is there again when the app starts next.
        checkbox().isChecked = true
        // The wrong password is used on purpose: the credentials are remembered even though the
        // login is refused, and staying on the login screen lets Back close the app.
        login(password = "wrong")
        waitForLoginResult()
        // Back on the login screen finishes the activity; the controller then runs the rest of its
        // lifecycle, so the next launch is a new activity that reads only stored values.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        launch()
        waitForScreen<LoginFragment>()
        assertEquals("agent@support-desk.example", view<EditText>(R.id.email).text.toString())
        assertEquals("wrong", view<EditText>(R.id.pwd).text.toString())
        assertTrue(checkbox().isChecked)

        // Unticked: after the backend has forgotten the token the login screen comes empty and stays.
        checkbox().isChecked = false
        // This login succeeds with the box unticked, so the login result clears the remembered
        // e-mail and password.
        login()
        waitForScreen<AllFragment>()
        restartBackendAndApp()
        waitForScreen<LoginFragment>()
        settle()
        // The earlier settle and this check make sure that no automatic re-login replaces the
        // login screen afterwards.
        assertTrue(top() is LoginFragment)
        assertEquals("", view<EditText>(R.id.email).text.toString())
        assertEquals("", view<EditText>(R.id.pwd).text.toString())
        assertFalse(checkbox().isChecked)
    }

    @Test
    fun aRefusedTokenLogsInAgainWithTheRememberedCredentials() {
        launch()
        waitForScreen<LoginFragment>()
        checkbox().isChecked = true
        login()
        waitForScreen<AllFragment>()
        // Kept so that the wait below can tell the renewed session from the stored one.
        val oldToken = Share.getString("token", "")

        restartBackendAndApp()
        // The restarted backend refuses the old token; the app logs in again with the remembered
        // e-mail and password, and a non-empty token that differs from the old one shows this
        // happened.
        waitFor("a new session") { Share.getString("token", "").let { it.isNotEmpty() && it != oldToken } }
        val all = waitForScreen<AllFragment>()
        waitFor("the first page of tickets") { all.mBind.rvAlltickets.adapter?.itemCount == 10 }
        assertEquals(string(R.string.login_success), ShadowToast.getTextOfLatestToast())
        // The exit button is hidden on the login screen, as StartTest checks, so its visibility
        // shows that the app left the login state.
        assertEquals(View.VISIBLE, view<View>(R.id.toolbar_btn_exit).visibility)
    }

    @Test
    fun anExpiredSessionLogsInAgainAtADrawerClick() {
        launch()
        waitForScreen<LoginFragment>()
        checkbox().isChecked = true
        login()
        waitForScreen<AllFragment>()
        // The stored expiry passes.
        Share.put("expiredate", (System.currentTimeMillis() / 1000 - 1).toString())

        // The wait below passes only once a new login has written an expiredate in the future, and
        // the success toast confirms that a login produced it.
        clickDrawerItem(4L)
        waitFor("a new session") { Share.getString("expiredate", "0").toLong() > System.currentTimeMillis() / 1000 }
        waitForScreen<AllFragment>()
        assertEquals(string(R.string.login_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun choosingALanguageRestartsTheAppInIt() {
        launch()
        waitForScreen<LoginFragment>()
        val spinner = view<Spinner>(R.id.chooselang)
        // Position 1 is English and position 0 is Turkish, as the rm_LANG values stored after each
        // selection show.
        assertEquals("the device language, English", 1, spinner.selectedItemPosition)

        // Selecting a language stores its code in rm_LANG and finishes the activity with a restart
        // intent, which is captured so the next launch can use it.
        spinner.setSelection(0)
        settle()
        assertEquals("tr", Share.getString("rm_LANG", ""))
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        controller.pause().stop().destroy()

        // Launching with the captured intent reproduces the restart the app asked for.
        launch(restart)
        waitForScreen<LoginFragment>()
        // The new activity's configuration carries the chosen locale, so its string resources
        // resolve in Turkish.
        assertEquals("tr", activity.resources.configuration.locales[0].language)
        assertEquals(0, view<Spinner>(R.id.chooselang).selectedItemPosition)
        assertEquals("Giriş Yap", view<Button>(R.id.btn_login).text.toString())
        login()
        val all = waitForScreen<AllFragment>()
        waitFor("the first page of tickets") { all.mBind.rvAlltickets.adapter?.itemCount == 10 }
        // lastLanguage reports the language the backend last received, which shows that the choice
        // reaches the server too.
        assertEquals("tr", backend.lastLanguage())

        // Logged out, English brings English back.
        view<View>(R.id.toolbar_btn_exit).performClick()
        // Logging out only happens once its confirmation dialog is answered Yes.
        answer(DialogInterface.BUTTON_POSITIVE)
        waitForScreen<LoginFragment>()
        view<Spinner>(R.id.chooselang).setSelection(1)
        settle()
        // The restart intent is captured again for the English launch below.
        val english = shadowOf(activity).nextStartedActivity
        controller.pause().stop().destroy()
        launch(english)
        waitForScreen<LoginFragment>()
        assertEquals("Log In", view<Button>(R.id.btn_login).text.toString())
    }

    @Test
    fun forgotPasswordOpensItsScreenAndGoesBackToLogin() {
        launch()
        waitForScreen<LoginFragment>()
        // Both screen changes are awaited as the top fragment, since the swap may finish after the
        // click returns.
        view<View>(R.id.goforgotpass).performClick()
        waitForScreen<ForgotpassFragment>()
        view<View>(R.id.btn_gologin).performClick()
        waitForScreen<LoginFragment>()
    }

    @Test
    fun logOutAsksFirstThenEndsTheSessionAndShowsLogin() {
        launch()
        waitForScreen<LoginFragment>()
        // Remember me is ticked so that rm_email and rm_pwd hold values the logout has to clear.
        checkbox().isChecked = true
        // Staff 2 is working, so logging out has a work state to end.
        login("second@support-desk.example", "secret2")
        waitForScreen<AllFragment>()
        // Restarting the app shows the session from stored state, with AllFragment as the first
        // screen.
        controller.pause().stop().destroy()
        launch()
        waitForScreen<AllFragment>()

        // Each way out asks first; No keeps the session.
        view<View>(R.id.toolbar_btn_exit).performClick()
        answer(DialogInterface.BUTTON_NEGATIVE)
        clickDrawerItem(1L) // Account opens its sub-items
        // Item 13, one of the Account sub-items, is the drawer's way out and also asks first.
        clickDrawerItem(13L)
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(top() is AllFragment)
        assertEquals("no loading left behind", View.GONE, view<View>(R.id.loading_view).visibility)
        assertTrue(Share.getString("token", "").isNotEmpty())

        // Back is the third way out, and this time the answer is Yes.
        activity.onBackPressed()
        answer(DialogInterface.BUTTON_POSITIVE)
        waitForScreen<LoginFragment>()
        // The end of work is reported to the backend asynchronously, so it is awaited before the
        // other checks.
        waitFor("work state 0 at the backend") { !backend.isWorking(2) }
        // A single back-stack entry remains, so the logout does not stack the login screen on top
        // of the screens that were open.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        // Logout unsubscribes both the per-staff topic and staff_all.
        assertFalse("staff_2" in FirebaseMessaging.getInstance().topics)
        assertFalse("staff_all" in FirebaseMessaging.getInstance().topics)
        // Session keys read back as the "-" default, so they are gone; the remembered keys hold
        // empty strings instead, and rm_LANG holds en.
        assertEquals("-", Share.getString("token", "-"))
        assertEquals("-", Share.getString("email", "-"))
        assertEquals("", Share.getString("rm_email", "-"))
        assertEquals("", Share.getString("rm_pwd", "-"))
        assertEquals("en", Share.getString("rm_LANG", "-"))
        assertEquals("", view<EditText>(R.id.email).text.toString())
    }

    /**
     * The login screen stores or clears the remembered e-mail on every login result (a toast alone may
     * come from an earlier screen).
     */
    private fun waitForLoginResult() = waitFor("the login result") { Share.getString("rm_email", "?") != "?" }

    private fun string(id: Int) = activity.getString(id)

    private fun checkbox() = view<CheckBox>(R.id.remember_me_checkbox)

    /** Answers the dialog now showing. */
    private fun answer(button: Int) {
        // The cast fails unless the latest dialog is an AppCompat AlertDialog, and isShowing
        // guards against answering one that was already dismissed.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(button).performClick()
        // settle lets the click's effects run before the caller goes on.
        settle()
    }

    /** The backend restarts (forgetting every token), and the app is closed and started again. */
    private fun restartBackendAndApp() {
        controller.pause().stop().destroy()
        backend.stop()
        // The new backend listens on the port taken from base_url, the address the app sends its
        // requests to; assigning it to backend makes later backend calls in the test reach it.
        backend = StubBackend.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).port)
        launch()
    }
}

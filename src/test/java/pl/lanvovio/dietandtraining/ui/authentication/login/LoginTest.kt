package pl.lanvovio.dietandtraining.ui.authentication.login

import android.app.Activity
import android.content.Intent
import android.view.View
import app.home.MainTabsFragment
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Scope
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.opened
import pl.lanvovio.dietandtraining.testing.tap
import pl.lanvovio.dietandtraining.testing.text
import pl.lanvovio.dietandtraining.testing.type
import pl.lanvovio.dietandtraining.testing.waitUntil
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity

/** The login screen as a user reaches it from the start screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class LoginTest {

    @get:Rule val host = StandInHost()

    private lateinit var start: NavigationActivity

    private fun openLogin(): Activity {
        // Built afresh for each test and idled, so the start screen's data has arrived before the
        // tap.
        start = Robolectric.buildActivity(NavigationActivity::class.java).setup().get().also { StandInHost.idle() }
        // The start screen's cancelButton is what opens the login screen; tap idles, so the start
        // is recorded by the next line.
        start.tap(R.id.cancelButton)
        // opened builds and resumes the started login activity with its intent; the request half
        // is dropped.
        return start.opened().second
    }

    /**
     * MainTabsFragment is generic, so the is-check needs a star projection.
     */
    private fun showsMainTabs() = start.supportFragmentManager.fragments.any { it is MainTabsFragment<*> }

    private fun sent(operation: String) = host.backend.requests.count { it.endsWith(operation) }

    @Test
    fun theRightPasswordOpensTheMainTabsAndRegistersTheDevicesPushToken() {
        val account = host.backend.state.register("ann@example.invalid", "secret1", "Ann", true)
        val login = openLogin()
        login.type(R.id.email_input, "ann@example.invalid")
        login.type(R.id.password_input, "secret1")
        login.tap(R.id.submit_button)
        // waitUntil returns quietly on timeout, so the assertions below are what fail.
        waitUntil { showsMainTabs() }

        assertTrue(login.isFinishing)
        assertTrue(showsMainTabs())
        // The push token is registered after the login, so it gets a wait of its own.
        waitUntil { account.devices.isNotEmpty() }
        // Equality with a one-element set means the account has exactly one device, keyed by the
        // token of the default FirebaseApp the host started.
        assertEquals(setOf(FirebaseMessaging.getInstance().token.result), account.devices.keys)
    }

    @Test
    fun aWrongPasswordOrAnEmptyFieldKeepsTheForm() {
        host.backend.state.register("ann@example.invalid", "secret1", "Ann", true)
        val login = openLogin()
        login.type(R.id.email_input, "ann@example.invalid")
        login.type(R.id.password_input, "wrong-1")
        login.tap(R.id.submit_button)
        waitUntil { login.text(R.id.error_text).isNotEmpty() }

        assertEquals(1, sent("/get-auth-token"))
        assertEquals(login.getString(R.string.error_unknown), login.text(R.id.error_text))
        assertFalse(login.isFinishing)

        login.type(R.id.email_input, "")
        // The empty field is caught before any request, so the count stays at 1 after this tap.
        login.tap(R.id.submit_button)
        assertEquals(login.getString(R.string.field_required), login.findViewById<TextInputLayout>(R.id.email_layout).error)
        assertEquals(1, sent("/get-auth-token"))
        assertFalse(showsMainTabs())
    }

    @Test
    fun passwordResetRemindsAKnownEmailAndRejectsAnUnknownOne() {
        host.backend.state.register("ann@example.invalid", "secret1", "Ann", true)
        val login = openLogin()
        // Tapping the title opens the password reset screen, taken from the login screen's
        // recorded start.
        login.tap(R.id.title_text)
        val reset = login.opened().second

        reset.type(R.id.edtEmail, "nobody@example.invalid")
        reset.tap(R.id.btnSend)
        waitUntil { reset.text(R.id.tvError).isNotEmpty() }   // shown no sooner than two seconds after the request
        assertEquals(reset.getString(R.string.error_email_not_found), reset.text(R.id.tvError))
        // After a failed reset the send button is enabled again, so the user can retry at once.
        assertTrue(reset.findViewById<View>(R.id.btnSend).isEnabled)

        reset.type(R.id.edtEmail, "ann@example.invalid")
        reset.tap(R.id.btnSend)
        waitUntil { reset.findViewById<View>(R.id.tvMessage).isShown }
        assertTrue(reset.findViewById<View>(R.id.tvMessage).isShown)
        // The confirmation ends with the address that was asked for, so the typed email reached
        // the reply.
        assertTrue(reset.text(R.id.tvMessage).endsWith("ann@example.invalid"))
    }

    @Test
    fun aGoogleSignInLogsInWithTheTokenItReturns() {
        host.backend.state.oauth("google", "google-id-token", true)
        val login = openLogin()
        login.tap(R.id.google_button)
        // The sign-in is started for a result, so it is read from the result queue with its
        // intent.
        val signIn = shadowOf(login).nextStartedActivityForResult
        assertEquals(SignInHubActivity::class.java.name, signIn.intent.component!!.className)
        assertEquals(0, sent("GoogleAuth"))     // until the sign-in returns, nothing is sent

        // The account Play services' sign-in screen returns (the library's own factory, named zab in its build).
        val account = GoogleSignInAccount.zab("1", "google-id-token", "ann@example.invalid", "Ann", null, null, null,
            Long.MAX_VALUE / 1000, "ann", emptySet<Scope>())
        // The account goes under the googleSignInAccount extra; the app takes its id token from it
        // and sends it, as the single GoogleAuth request below shows.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitUntil { showsMainTabs() }

        // Exactly one call: the result is used once, and nothing was sent before it arrived.
        assertEquals(1, sent("GoogleAuth"))
        assertTrue(showsMainTabs())
    }

    @Test
    fun aFacebookLoginLogsInWithTheTokenItReturns() {
        host.backend.state.oauth("facebook", "facebook-access-token", true)
        val login = openLogin()
        login.tap(R.id.facebook_button)
        val facebook = shadowOf(login).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, facebook.intent.component!!.className)
        assertEquals(0, sent("FacebookAuth"))

        // What the SDK's login screen returns for the request it was started with.
        val request = facebook.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The token carries the request's application id and grants exactly the permissions the
        // request asked for.
        val token = AccessToken("facebook-access-token", request.applicationId, "10", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null, null)
        // createTokenResult wraps the token as a success for that request, delivered under
        // RESULT_KEY with RESULT_OK.
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_OK,
            Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))
        waitUntil { showsMainTabs() }

        // One FacebookAuth call after the result, where the count before it was 0.
        assertEquals(1, sent("FacebookAuth"))
        assertTrue(showsMainTabs())
    }
}

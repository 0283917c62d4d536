/*
 * Starts the app signed in on a device set to German and follows what happens to the app language
 * for the Mlf brand. StandInUser logs in on the backend of the StandInHost rule and starts the
 * activity. The test reads the activity's configuration and the default shared preferences, and
 * inspects the backend's request log for the GraphQL operations that were sent. Finally it asks
 * the page for app info through its JavaScript interface and reads the script the WebView was
 * given to evaluate.
 */
package app.locale2

import android.content.Context
import app.home.MainTabsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.StandInUser
import pl.lanvovio.dietandtraining.ui.webview.BaseWebAppInterface
import pl.lanvovio.dietandtraining.ui.webview.WebViewFragment

/** The app language for this brand (Mlf, a legacy brand that speaks American English only), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class LanguageChangeTest {

    @get:Rule val host = StandInHost()

    @Test
    @Config(qualifiers = "de-rDE")
    fun onADeviceInGermanTheStartSwitchesToTheBrandsLanguageStoresItAndThePagesAreToldIt() {
        val user = StandInUser(host).logIn()
        val activity = user.start()

        // German is not this brand's: the start puts the activity in American English and stores that choice.
        assertEquals("us", activity.resources.configuration.locales[0].language)
        // The file name is the package name followed by _preferences, which is the file Android's
        // default shared preferences use.
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("${RuntimeEnvironment.getApplication().packageName}_preferences", Context.MODE_PRIVATE)
        assertEquals("us", prefs.getString("pref-lang", null))
        // The session started (the system of measures was fetched) without asking for the server's language and
        // without restarting: a legacy brand keeps its own.
        StandInUser.awaitValue { host.backend.requests.firstOrNull { it.endsWith(" GetSystemOfMeasuresQuery") } }
        assertFalse(host.backend.requests.toString(), host.backend.requests.any { it.endsWith(" GetLocaleQuery") })
        // Only the next started activity is examined, and one without the language-changed extra
        // also maps to null. So only a restart flagged by that extra fails here.
        assertEquals(null, shadowOf(activity).nextStartedActivity?.takeIf { it.hasExtra("extra_is_language_just_changed") })

        // A page that asks for the app's info is told the stored language.
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainTabsFragment<*>>().single()
        val web = main.childFragmentManager.findFragmentById(app.R.id.fragmentHost) as WebViewFragment
        (shadowOf(web.binding!!.webView).getJavascriptInterface("Android") as BaseWebAppInterface)
            .onReceiveMessage("""{"action":"request_app_info","payload":{}}""")
        StandInHost.idle(5)
        // lastEvaluatedJavascript holds the script the fragment sent back to the page; its text is
        // also the assertion's failure message.
        val answer = shadowOf(web.binding!!.webView).lastEvaluatedJavascript
        assertTrue(answer, answer.contains("\"action\":\"response_app_info\"") && answer.contains("\"language\":\"us\""))
    }
}

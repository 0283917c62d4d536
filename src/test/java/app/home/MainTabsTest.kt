/*
 * Starts NavigationActivity for a user already signed in on the backend of the StandInHost rule,
 * then drives the main tabs fragment through its bottom navigation. startLoggedIn registers an
 * account on that backend and writes its token and a user into the session store before the
 * activity is built. The extension properties reach the hosted WebViewFragment, the URL its
 * WebView last loaded and the bottom bar. The tests check the URL each tab loads, the tab events
 * logged through ShadowLog, the unread-message badge, and messages the page sends through its
 * JavaScript interface.
 */
package app.home

import android.view.View
import android.widget.TextView
import api.operations.ViewIds
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLog
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.core.model.User
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.ui.announcement.container.AnnouncementActivity
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity
import pl.lanvovio.dietandtraining.ui.webview.BaseWebAppInterface
import pl.lanvovio.dietandtraining.ui.webview.WebViewFragment

/** A logged-in user's main tabs, run against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class MainTabsTest {

    @get:Rule val host = StandInHost()

    private lateinit var activity: NavigationActivity

    /**
     * The session is written before the activity is built, so the launcher already finds a
     * signed-in user when it starts. single() fails if the main tabs fragment is missing or
     * appears twice.
     */
    private fun startLoggedIn(): MainTabsFragment<*> {
        val account = host.backend.state.register("ann@example.invalid", "secret1", "Ann", true)
        BaseApplication.componentFrom(RuntimeEnvironment.getApplication())!!.sessionStore().run {
            setAuthToken(host.backend.state.issueToken(account))
            saveUser(User(email = "ann@example.invalid", subscriptionTypeDiet = null, subscriptionTypeTraining = null, subscriptionType = null))
        }
        activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // Runs StandInHost.idle before the fragment lookup, so the fragment added during start-up
        // can be found.
        StandInHost.idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<MainTabsFragment<*>>().single()
    }

    /**
     * Casts whatever sits in fragmentHost; a ClassCastException here means the tab shows something
     * other than a web page.
     */
    private val MainTabsFragment<*>.web get() = childFragmentManager.findFragmentById(app.R.id.fragmentHost) as WebViewFragment

    /**
     * Robolectric's WebView shadow records the last URL passed to loadUrl, so this reads what was
     * requested, not a rendered page.
     */
    private val MainTabsFragment<*>.loadedUrl get() = shadowOf(web.binding!!.webView).lastLoadedUrl

    private val MainTabsFragment<*>.bottomNav get() = requireView().findViewById<AHBottomNavigation>(ViewIds.bottomNav)

    /**
     * A tap is a click on the item's view followed by idle(5), which gives the click's follow-up
     * work time to load the new page before the caller asserts.
     */
    private fun MainTabsFragment<*>.tap(position: Int) {
        bottomNav.getViewAtPosition(position).performClick()
        StandInHost.idle(5)
    }

    @Test
    fun aLoggedInStartShowsTheFirstTabAndTheAnnouncementAndEachTapItsTab() {
        val main = startLoggedIn()
        assertEquals(host.backend.url() + "/contact", main.loadedUrl)
        StandInHost.idle(100)   // the presenter looks for an announcement two seconds (on RxJava's clock) after the start
        // nextStartedActivity returns null once its queue is empty, so generateSequence drains
        // every activity started so far. The list's text doubles as the failure message.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), AnnouncementActivity::class.java.name in started)

        main.tap(1)
        // The trailing question mark shows that the second tab's URL ends in an empty query
        // string, and the assertion matches it exactly.
        assertEquals(host.backend.url() + "/measurements?", main.loadedUrl)

        // the page went elsewhere; a tap on the selected tab brings it back
        main.web.binding!!.webView.loadUrl(host.backend.url() + "/measurements/add")
        main.tap(1)
        assertEquals(host.backend.url() + "/measurements?", main.loadedUrl)
    }

    /** The tab-tap events the app logged (its own log of each event): the tab left and the tab opened. */
    private fun tabTaps() = ShadowLog.getLogs().map { it.msg }.filter { it.startsWith("LogEvent") && "action=tap-bottom_menu" in it }
        .map { e -> listOf("current_tab", "target_tab").map { Regex("$it=([^,}]*)").find(e)!!.groupValues[1] } }

    @Test
    fun eachTabSelectionLogsTheTabLeftAndTheTabOpened() {
        val main = startLoggedIn()
        // Start-up's selection of tab 0 is logged as well as the tap, which gives two events: from
        // nothing to Balance, then from Balance to the unnamed second tab.
        main.tap(1)
        // only the first tab has an analytics name
        assertEquals(listOf(listOf("null", "Balance"), listOf("Balance", "null")), tabTaps())
    }

    @Test
    fun theFirstTabShowsTheStandInsUnreadMessages() {
        val main = startLoggedIn()
        // Position 0 is the first tab; its badge view is found by the bottom navigation library's
        // own view id.
        val badge = main.bottomNav.getViewAtPosition(0)
            .findViewById<TextView>(com.aurelhubert.ahbottomnavigation.R.id.bottom_navigation_notification)
        // the stand-in's seed holds one unread message
        assertEquals("1", badge.text.toString())
        assertEquals(View.VISIBLE, badge.visibility)
    }

    @Test
    fun thePageReachesThePresenterThroughItsHolder() {
        val main = startLoggedIn()
        // The bridge is the object the fragment registered under the name Android. Calling it
        // directly imitates the page's JavaScript.
        val page = shadowOf(main.web.binding!!.webView).getJavascriptInterface("Android") as BaseWebAppInterface

        // The route_changed payload carries mobileAppPageTitle, and the assertion below reads that
        // title from the fragment's empty view.
        page.onReceiveMessage("""{"action":"route_changed","payload":{"path":"/contact/new","mobileAppTabIdentifier":"","mobileAppPageTitle":"New question"}}""")
        StandInHost.idle(5)
        assertEquals("New question", main.web.binding!!.emptyView!!.titleText.text.toString())

        // a call for a page of the day plan's tab switches to that tab and loads the page
        page.callNativeApp(host.backend.url() + "/day-plan", "/day-plan")
        StandInHost.idle(5)
        // Position 2 is the day plan's tab, and its loaded URL also ends with the empty query.
        assertEquals(2, main.bottomNav.currentItem)
        assertEquals(host.backend.url() + "/day-plan?", main.loadedUrl)
    }
}

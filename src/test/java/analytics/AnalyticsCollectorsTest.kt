/*
 * Checks that one purchase sent through the navigation view model's analytics sender reaches every
 * collector, and that each collector passes on the rounded revenue. The activity is built and its
 * startup work is idled first. The event is then sent and the main looper idled again. Last, the
 * log lines Robolectric captured are read back. Each collector is recognised only by the "send"
 * line it logs as it hands the event to its SDK.
 */
package analytics

import analytics.event.Purchase
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLog
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity
import pl.lanvovio.dietandtraining.ui.navigation.NavigationViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class AnalyticsCollectorsTest {
    @get:Rule val host = StandInHost()

    /** What each collector logs as it hands an event to its SDK. */
    private fun handedToSdks() = ShadowLog.getLogs().map { it.msg }.filter { "AnalyticEvent: send " in it && !it.startsWith("AnalyticEvent") }

    @Test
    fun aPurchaseTheAppSendsReachesEachCollectorWithItsRevenue() {
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        StandInHost.idle()
        val sender = ViewModelProvider(activity)[NavigationViewModel::class.java].sendAnalyticEvent

        sender.send(Purchase("annual", 59.994, "EUR"))
        StandInHost.idle()

        val sent = handedToSdks()
        // handedToSdks drops lines that start with "AnalyticEvent" itself, so only the three
        // prefixed collector lines count, one per SDK.
        assertEquals(3, sent.size)
        assertTrue(sent.any { it.startsWith("FirebaseAnalyticEvent: send purchase with") && "price=59.99" in it && "currency=EUR" in it })
        // Exact matches here and on the next line: a revenue of 59.994 must come out as 59.99,
        // rounded to two places. The Firebase check above matches a substring, so on its own it
        // would also accept 59.994.
        assertTrue("AppsFlyerAnalyticEvent: send af_subscribe with {af_currency=EUR, af_revenue=59.99}" in sent)
        assertTrue("FacebookAnalyticEvent: send Purchase with 59.99, EUR" in sent)
    }
}

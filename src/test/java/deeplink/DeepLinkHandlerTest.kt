/*
 * Runs DeepLinkHandler with the app's DeepLinkRouter over intents that carry a link in the
 * DEEP_LINK extra, and checks the screen each link maps to. A path naming a workouts subscreen
 * becomes a DeepLink to that tab with its item id. A pricing path becomes the Start screen with
 * the pricing action, and the link's query is kept as extra parameters.
 */
package deeplink

import android.content.Intent
import app.deeplink.NavigationType
import app.menu.DeepLinkIds
import com.appsflyer.AppsFlyerLib
import dynamiclinks.DynamicLinksProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lanvovio.dietandtraining.ui.deeplink.DeepLinkRouter
import pl.lanvovio.dietandtraining.ui.navigation.MainScreen
import push.DeepLinkParam

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {

    private val handler = DeepLinkHandler(DynamicLinksProvider(), DeepLinkRouter(), AppsFlyerLib.getInstance())

    private fun open(link: String) = runBlocking {
        // Only the first screen the handler's flow emits is used, and the timeout turns a flow
        // that never emits into a failure.
        withTimeout(5_000) { handler(Intent().putExtra(DeepLinkParam.DEEP_LINK.key, link)).first() }
    }

    @Test
    fun aDeepLinkInTheIntentExtrasOpensItsTabAndSubscreen() {
        val screen = open("https://example.invalid/w_today?id=7") as MainScreen.DeepLink

        assertEquals(DeepLinkIds.WORKOUTS, screen.tab)
        assertEquals("subscreen_today", screen.subscreen)
        // The item id is the id query parameter, kept as text.
        assertEquals("7", screen.itemId)
    }

    @Test
    fun aPricingLinkOpensTheStartScreenForPricing() {
        val screen = open("https://example.invalid/s_pricing?promo=x") as MainScreen.Start

        assertEquals(NavigationType.PRICING, screen.action)
        assertEquals("x", screen.extraParams!!.get("promo"))
    }
}

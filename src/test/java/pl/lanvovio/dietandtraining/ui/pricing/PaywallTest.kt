/*
 * Exercises the pricing activity against a scripted store and the backend held by the host rule.
 * Each test stocks subscriptions, may log a user in or queue a paid flow, opens the launcher with
 * a pricing link and then builds the paywall from the intent the launcher asked Android to start.
 * Product cards are found by their visible texts and compared by border colour or by prices
 * formatted the way the paywall formats them. A purchase is a card click, the main button, and a
 * pause and resume standing for the store's sheet, after which the backend's purchase reports and
 * request log are checked.
 */
package pl.lanvovio.dietandtraining.ui.pricing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.MainTabsFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.Purchase
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.core.model.User
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.opened
import pl.lanvovio.dietandtraining.testing.tap
import pl.lanvovio.dietandtraining.testing.type
import pl.lanvovio.dietandtraining.testing.waitUntil
import pl.lanvovio.dietandtraining.ui.authentication.register.RegisterActivity
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity
import pl.lanvovio.dietandtraining.ui.webview.BaseWebAppInterface
import pl.lanvovio.dietandtraining.ui.webview.WebViewActivity
import java.text.NumberFormat
import java.util.Currency

/** The paywall against the stand-in store (com.android.billingclient.api.PlayStore) and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class PaywallTest {

    /**
     * Supplies the backend state and the request log the assertions read.
     */
    @get:Rule
    val host = StandInHost()

    // a fresh intent each time, as Android delivers one: the activity clears the intent it has handled
    private val pricingLink get() = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid/s_pricing"))
    /**
     * Differs from the regular link only by fallbackType=live; the live paywall is expected to
     * show the same store prices.
     */
    private val liveLink get() = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid/s_pricing?fallbackType=live"))

    /** The store's subscriptions for the stand-in's price list android_regular202211. */
    private fun stockStore() {
        // Prices are in micros: 9_990_000 shows as 9.99 and 59_990_000 as 59.99, as the first test
        // asserts; no offer id is given, while the offer test passes intro there.
        PlayStore.offerSubscription("google_mlf_dw_m1", null, "EUR", "P1M" to 9_990_000)
        PlayStore.offerSubscription("google_mlf_dw_y1", null, "EUR", "P1Y" to 59_990_000)
    }

    /** As the paywall prints a price: in the device's locale, two decimals. */
    private fun euros(amount: Double) = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance("EUR") }.format(amount)

    /**
     * Logs in without a login screen: the account is registered on the backend, a token issued for
     * it goes into the session store and a user with no subscriptions is saved; the component
     * lookup throws if there is none.
     */
    private fun logIn(email: String) = BaseApplication.componentFrom(RuntimeEnvironment.getApplication())!!.sessionStore().run {
        setAuthToken(host.backend.state.issueToken(host.backend.state.register(email, "secret-pass", "Ann", true)))
        saveUser(User(email = email, subscriptionTypeDiet = null, subscriptionTypeTraining = null, subscriptionType = null))
    }

    /**
     * Each report is a map of productId, receipt, transactionId and subscriptionId, as the web
     * bridge test shows.
     */
    private fun reports(email: String) = host.backend.state.userByEmail(email).purchaseReports

    /**
     * Idling after setup lets the link be handled, so the paywall's start is already queued.
     */
    private fun start(intent: Intent): ActivityController<NavigationActivity> =
        Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().also { StandInHost.idle() }

    /** Starts the paywall the app asked Android for, as Android would. */
    private fun paywallStartedBy(activity: Activity): ActivityController<PricingActivity> {
        // Drains the activity's started intents, skipping others, until one targets
        // PricingActivity; the sequence ends when none is left, and then first throws
        // NoSuchElementException.
        val intent = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == PricingActivity::class.java.name }
        // The paywall is built by hand, since Robolectric records a started activity but does not
        // launch it.
        return Robolectric.buildActivity(PricingActivity::class.java, intent).setup().also { StandInHost.idle() }
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views are skipped, so a card matches only on text the user can see.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The product card whose texts include [title]. */
    private fun card(paywall: Activity, title: String): View = paywall.findViewById<RecyclerView>(R.id.recyclerView)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        .first { title in texts(it) }

    /**
     * The selection shows as the card's stroke colour; tests compare colours with each other,
     * never with a fixed value.
     */
    private fun border(card: View) = card.findViewById<MaterialCardView>(R.id.card).strokeColor

    /**
     * Idles after the card click so the selection lands before the main button starts the flow for
     * it.
     */
    private fun buy(paywall: Activity, title: String) {
        card(paywall, title).performClick()
        StandInHost.idle()
        paywall.findViewById<View>(R.id.mainButton).performClick()
        StandInHost.idle()
    }

    @Test
    fun theLinkedPaywallShowsTheStoresPricesAndATapSelectsAProduct() {
        stockStore()
        val paywall = paywallStartedBy(start(pricingLink).get()).get()

        // Both prices come from the stocked plans, not from the app.
        assertTrue(euros(9.99) in texts(card(paywall, "1 month")))
        assertTrue(euros(59.99) in texts(card(paywall, "12 months")))
        // the price list features the 12 months; a tap moves the selection's border to the tapped card
        val selected = border(card(paywall, "12 months"))
        assertTrue(selected != border(card(paywall, "1 month")))
        card(paywall, "1 month").performClick()
        StandInHost.idle()
        assertEquals(selected, border(card(paywall, "1 month")))
        assertTrue(selected != border(card(paywall, "12 months")))
    }

    @Test
    fun aSecondLinkReopensThePaywallTheUserClosed() {
        stockStore()
        val main = start(pricingLink)
        val first = paywallStartedBy(main.get())
        // The launcher is stopped as it would be behind the paywall, then restarted once the
        // paywall has gone.
        main.pause().stop()
        // back shows the bundled special offer, a second back closes the paywall unpaid
        repeat(2) { first.get().onBackPressedDispatcher.onBackPressed(); StandInHost.idle() }
        assertTrue(first.get().isFinishing)
        first.pause().stop().destroy()
        main.restart().start().resume()

        // the running (singleTask) activity gets the next link as a new intent
        main.newIntent(pricingLink)
        StandInHost.idle()
        assertTrue(euros(9.99) in texts(card(paywallStartedBy(main.get()).get(), "1 month")))
    }

    @Test
    fun aPurchaseTheStoreDoesNotCompleteGrantsNothing() {
        stockStore()
        logIn("ann@example.com")
        val paywall = paywallStartedBy(start(pricingLink).get())

        // No paid flow is queued this time, so the flow ends without a purchase when the paywall
        // resumes.
        buy(paywall.get(), "1 month")
        paywall.pause().resume()
        StandInHost.idle()

        // the flow was started for the selected product and ended cancelled: the paywall stays, nothing is reported
        assertTrue(BaseApplication.componentFrom(paywall.get())!!.preferences().getString("pref_purchase_checkout", "")!!.contains("google_mlf_dw_m1"))
        assertFalse(paywall.get().isFinishing)
        assertTrue(reports("ann@example.com").isEmpty())
        assertFalse(host.backend.requests.contains("POST /payment/pay-by-mobile-app"))
    }

    @Test
    fun aNewBuyerIsPricedFromTheStoresOfferAndAnOwnerFromTheBasePlan() {
        stockStore()
        // Re-offers the yearly plan with an intro offer of a free week, then a year at 29.99, then
        // 59.99; a buyer without purchases is shown 29.99.
        PlayStore.offerSubscription("google_mlf_dw_y1", "intro", "EUR", "P1W" to 0, "P1Y" to 29_990_000, "P1Y" to 59_990_000)
        assertTrue(euros(29.99) in texts(card(paywallStartedBy(start(pricingLink).get()).get(), "12 months")))

        // Once the yearly plan is owned, the live paywall shows only the base 59.99, not the offer
        // price.
        PlayStore.own(BillingClient.ProductType.SUBS, Purchase(listOf("google_mlf_dw_y1"), "receipt-0", "GPA.0", true, 1_000L))
        val prices = texts(card(paywallStartedBy(start(liveLink).get()).get(), "12 months"))
        assertTrue(euros(59.99) in prices)
        assertFalse(euros(29.99) in prices)
    }

    @Test
    fun aNewUsersPaidPurchaseOpensRegistrationAndIsReportedForTheNewAccount() {
        stockStore()
        // Queues the paid result; with no one logged in, nothing is sent to the payment endpoint
        // yet.
        PlayStore.payNextFlow("receipt-2", "GPA.4")
        val main = start(pricingLink).get()
        val paywall = paywallStartedBy(main)

        buy(paywall.get(), "12 months")
        paywall.pause().resume()
        StandInHost.idle()

        assertTrue(paywall.get().isFinishing)
        assertFalse(host.backend.requests.contains("POST /payment/pay-by-mobile-app"))
        // registration without the onboarding: the account, the main tabs, the purchase reported for it, no answers
        val register = paywall.get().opened().second
        assertTrue(register is RegisterActivity)
        register.type(R.id.emailInput, "new@example.invalid")
        register.type(R.id.confirmInput, "secret1")
        register.type(R.id.passwordInput, "Ann")
        register.findViewById<CheckBox>(R.id.rememberCheckBox).isChecked = true
        register.tap(R.id.submitButton)
        waitUntil { register.isFinishing }
        assertTrue(register.isFinishing)
        assertTrue(main.supportFragmentManager.fragments.any { it is MainTabsFragment<*> })
        // The receipt is reported for the account created after the purchase, and no onboarding
        // answers exist because none were given.
        assertEquals(setOf("receipt-2"), reports("new@example.invalid").map { it["receipt"] }.toSet())
        assertTrue(host.backend.state.userByEmail("new@example.invalid").onboarding.isEmpty())
    }

    @Test
    fun aPurchaseTheStoreCompletesFromTheWebBridgeIsReportedToTheBackend() {
        stockStore()
        logIn("ann@example.com")
        PlayStore.payNextFlow("receipt-1", "GPA.1")
        // a web screen whose page asks the app for the diet's paywall through the bridge
        val web = Robolectric.buildActivity(WebViewActivity::class.java,
            WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), host.backend.url() + "/diet")).setup().get()
        StandInHost.idle()
        // Walks the view tree level by level from the decor view; ifEmpty turns a level without
        // children into null, which ends generateSequence, and the first WebView found is taken.
        val page = generateSequence(listOf(web.window.decorView)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<WebView>().first()
        (shadowOf(page).getJavascriptInterface("Android") as BaseWebAppInterface).callNativeApp("/diet", "buy-diet")
        val paywall = paywallStartedBy(web)

        buy(paywall.get(), "1 month")
        // the store's purchase sheet covers the paywall and closes
        paywall.pause().resume()
        StandInHost.idle()

        // Exactly one report, carrying the queued receipt and transaction id and no
        // subscriptionId.
        assertEquals(listOf(mapOf("productId" to "google_mlf_dw_m1", "receipt" to "receipt-1", "transactionId" to "GPA.1", "subscriptionId" to null)),
            reports("ann@example.com"))
        assertTrue(paywall.get().isFinishing)
    }

    @Test
    fun pendingPurchasesAreConsumedWhenTheMainTabsStart() {
        logIn("ann@example.com")
        // One owned subscription and one owned in-app purchase; the launcher started with an empty
        // intent reaches the main tabs, which report both.
        PlayStore.own(BillingClient.ProductType.SUBS, Purchase(listOf("google_mlf_dw_y1"), "receipt-sub", "GPA.2", true, 1_000L))
        PlayStore.own(BillingClient.ProductType.INAPP, Purchase(listOf("premium_1m"), "receipt-inapp", "GPA.3", false, 2_000L))
        start(Intent())

        // The request log is the failure message, so a mismatch shows what was sent; the size
        // check also rules out duplicate reports.
        assertEquals(host.backend.requests.toString(), setOf("receipt-sub", "receipt-inapp"), reports("ann@example.com").map { it["receipt"] }.toSet())
        assertEquals(2, reports("ann@example.com").size)
    }

    @Test
    fun theSpecialOfferAndTheLivePaywallOpenTheSameWay() {
        stockStore()
        // Stocked so the special offer can show its 4.99 price.
        PlayStore.offerSubscription("google_mlf_dw_so_m1", null, "EUR", "P1M" to 4_990_000)
        val regular = paywallStartedBy(start(pricingLink).get()).get()

        // leaving the regular paywall opens its special offer (the stand-in has no android_so202211: the bundled one)
        regular.onBackPressedDispatcher.onBackPressed()
        StandInHost.idle()
        // Back keeps the paywall open and shows the offer, whose price appears in the frame
        // layout.
        assertFalse(regular.isFinishing)
        assertTrue(texts(regular.findViewById(R.id.frameLayout)).any { euros(4.99) in it })

        val live = paywallStartedBy(start(liveLink).get()).get()
        // The live paywall shows both regular prices in the same frame layout.
        assertTrue(texts(live.findViewById(R.id.frameLayout)).containsAll(listOf(euros(9.99), euros(59.99))))
    }
}

/*
 * An end-to-end Robolectric walk of a new user from the start screen through every onboarding
 * step, the loading screen, the paywall and registration, plus two smaller checks for a failed
 * registration and the first analytics event. Activities are driven by helper extensions: tap and
 * type act on views by id, opened returns the request code and activity a screen launched, and
 * returnTo hands a finished activity's result back to the one that started it. The main test
 * records the fragment shown at each step, buys a monthly subscription through the PlayStore test
 * double, registers first with an email already taken and then with a new one, and finally reads
 * from StandInHost's backend the answers and purchase it stored for the new account.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PlayStore
import androidx.fragment.app.FragmentActivity
import app.bodymap.BodyAreaFragment
import app.home.MainTabsFragment
import app.onboarding.frequency.FrequencyFragment
import app.onboarding.gender.GenderFragment
import app.onboarding.height.HeightFragment
import diet.DietFragment
import onboarding.age.AgeFragment
import onboarding.reminders.ReminderFragment
import onboarding.weight.WeightFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowLog
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.opened
import pl.lanvovio.dietandtraining.testing.openedController
import pl.lanvovio.dietandtraining.testing.returnTo
import pl.lanvovio.dietandtraining.testing.tap
import pl.lanvovio.dietandtraining.testing.text
import pl.lanvovio.dietandtraining.testing.type
import pl.lanvovio.dietandtraining.testing.waitUntil
import pl.lanvovio.dietandtraining.ui.authentication.register.RegisterActivity
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import ui.purpose.PurposeFragment

/** A new user from the start screen through the onboarding, its loading screen, the paywall and registration. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class OnboardingWalkTest {

    /**
     * The rule gives each test its own host and backend.
     */
    @get:Rule val host = StandInHost()

    /**
     * Collects texts depth-first; any TextView subclass, buttons and edit fields included,
     * contributes its text, and other non-group views contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aNewUserAnswersEveryStepInOrderRegistersAndTheStandInStoresTheAnswers() {
        // An existing account with this email makes the first registration attempt fail with the
        // user-exists error.
        host.backend.state.register("taken@example.invalid", "secret1", "Tom", false)
        // A one-month period (ISO 8601 P1M), matched later by the "1 month" row on the paywall.
        PlayStore.offerSubscription("google_mlf_dw_m1", null, "EUR", "P1M" to 9_990_000)
        // Queues the purchase result the next billing flow completes with.
        PlayStore.payNextFlow("receipt-1", "GPA.1")
        val start = Robolectric.buildActivity(NavigationActivity::class.java).setup().get().also { StandInHost.idle() }
        start.tap(R.id.videoConfirmButton)
        // The request code is kept so the result can later be returned to the start screen's
        // caller chain.
        val (onboardingRequest, onboarding) = start.opened()
        val steps = mutableListOf<Class<*>>()
        // The fragment in the onboarding frame is recorded before the taps, so the list holds each
        // screen as it was shown.
        fun step(vararg taps: Int) {
            steps += (onboarding as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frame)!!.javaClass
            taps.forEach { onboarding.tap(it) }
        }

        step(R.id.firstActionLayout, R.id.actionButton)                 // female
        // Going back from the body area step shows the gender again, which is why GenderFragment
        // is recorded twice.
        onboarding.onBackPressed()                                      // one step back: the gender again
        StandInHost.idle()
        step(R.id.actionButton)
        step(R.id.card_four, R.id.confirm_button)                       // chest
        step(R.id.footer_layout, R.id.start_button)                     // weight reduction
        step(R.id.confirm_button)                                       // reminders
        onboarding.type(R.id.inputField, "30")
        step(R.id.confirmButton)
        // Worked example: 5 and 7 are stored as a height of 67.0 in, that is 5 × 12 + 7, so these
        // fields take feet and inches.
        onboarding.type(R.id.second_field_input, "5")
        onboarding.type(R.id.third_field_input, "7")
        step(R.id.start_button)
        // The two weight screens each take one value, 200 and then 180.
        onboarding.type(R.id.formInput, "200")
        step(R.id.formButton)
        onboarding.type(R.id.formInput, "180")
        step(R.id.formButton)
        step(R.id.ll_medium, R.id.back_button)
        step(R.id.leftContainer, R.id.primaryButton)                    // classic diet
        // Eleven steps in this exact order; a reordered or skipped step fails here.
        assertEquals(listOf(GenderFragment::class.java, GenderFragment::class.java, BodyAreaFragment::class.java,
            PurposeFragment::class.java, ReminderFragment::class.java, AgeFragment::class.java, HeightFragment::class.java,
            WeightFragment::class.java, WeightFragment::class.java, FrequencyFragment::class.java, DietFragment::class.java), steps)

        // The loading screen's animation plays once it is seen and, when it ends, the paywall opens.
        val (loadingRequest, loading) = onboarding.opened()
        // The animation only plays once the screen is shown, and draining the queue lets it end
        // and open the paywall.
        StandInHost.show(loading)
        StandInHost.idle()
        val (pricingRequest, paywall) = loading.openedController()
        val pricing = paywall.get()
        assertTrue(pricing is PricingActivity)

        // The new user buys a month (the store completes the flow this test paid for): the paywall closes with
        // RESULT_OK, which the loading screen hands on, and the onboarding opens registration (the paywall none).
        val products = pricing.findViewById<RecyclerView>(R.id.recyclerView)
        (0 until products.childCount).map { products.getChildAt(it) }.first { "1 month" in texts(it) }.performClick()
        pricing.tap(R.id.mainButton)
        // Pausing and resuming plays the part of the purchase sheet covering the paywall and
        // closing again.
        paywall.pause().resume()                            // the store's purchase sheet covers the paywall and closes
        StandInHost.idle()
        assertTrue(pricing.isFinishing)
        // The paywall finishes without launching anything itself.
        assertNull(shadowOf(pricing).nextStartedActivity)
        pricing.returnTo(loading, pricingRequest)
        loading.returnTo(onboarding, loadingRequest)
        val (registerRequest, register) = onboarding.opened()
        assertTrue(register is RegisterActivity)

        // the gender the onboarding chose, and the dropdown's choices
        val gender = register.findViewById<AutoCompleteTextView>(R.id.countryInput)
        // The gender chosen in the onboarding is carried into the registration form.
        assertEquals(register.getString(R.string.register_gender_female), gender.text.toString())
        StandInHost.show(register)
        // The dropdown only populates once the activity is shown and the queue drained.
        gender.showDropDown()
        StandInHost.idle()
        // Selecting index 1 and completing writes the male label, so the second choice is male.
        gender.listSelection = 1
        gender.performCompletion()
        assertEquals(register.getString(R.string.register_gender_male), gender.text.toString())

        register.type(R.id.emailInput, "taken@example.invalid")
        register.type(R.id.confirmInput, "secret1")
        register.type(R.id.passwordInput, "Ann")
        register.findViewById<CheckBox>(R.id.rememberCheckBox).isChecked = true
        register.tap(R.id.submitButton)
        // Registration runs asynchronously, so the test waits for the error label to fill.
        waitUntil { register.text(R.id.label2Text).isNotEmpty() }
        assertEquals(register.getString(R.string.onboarding_user_exists), register.text(R.id.label2Text))

        // Only the email changes; the other fields keep the values typed above.
        register.type(R.id.emailInput, "new@example.invalid")
        register.tap(R.id.submitButton)
        waitUntil { register.isFinishing }
        // A successful registration leaves the start activity on the main tabs.
        assertTrue(start.supportFragmentManager.fragments.any { it is MainTabsFragment<*> })
        register.returnTo(onboarding, registerRequest)
        assertTrue(onboarding.isFinishing)

        val answers = host.backend.state.userByEmail("new@example.invalid").onboarding
        // Exactly one save, so the answers are sent once and not again on later screens.
        assertEquals(1, host.backend.requests.count { it.endsWith(" SaveOnboardingSettings") })
        assertEquals(30, answers["age"])
        assertEquals("female", answers["sex"])
        assertEquals(mapOf("value" to 67.0, "unit" to "in"), answers["height"])
        assertEquals("slimming", answers["dietMode"])
        assertEquals("ACTIVITY_LEVEL_LOW", answers["activityLevel"])
        assertEquals(3, answers["dietId"])
        // the purchase made before the account existed is reported for it (the stand-in, verifying none, leaves the
        // store's receipt unconsumed, so the main tabs' pending purchases report it again)
        assertEquals(setOf("receipt-1"), host.backend.state.userByEmail("new@example.invalid").purchaseReports.map { it["receipt"] }.toSet())
    }

    @Test
    fun aRegistrationThatCannotReachTheServerShowsTheError() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get().also { StandInHost.idle() }
        register.type(R.id.emailInput, "new@example.invalid")
        register.type(R.id.confirmInput, "secret1")
        register.type(R.id.passwordInput, "Ann")
        register.findViewById<CheckBox>(R.id.rememberCheckBox).isChecked = true
        // The backend is shut down before submit, so the request cannot connect.
        host.backend.close()                                            // the connection is lost
        register.tap(R.id.submitButton)
        waitUntil { register.text(R.id.label2Text).isNotEmpty() }
        // A lost connection shows the no-connection error, not a user-exists or generic error.
        assertEquals(register.getString(R.string.error_no_connection), register.text(R.id.label2Text))
    }

    @Test
    fun theOnboardingsFirstStepLogsTheTutorialBegin() {
        val start = Robolectric.buildActivity(NavigationActivity::class.java).setup().get().also { StandInHost.idle() }
        start.tap(R.id.videoConfirmButton)
        // Opening the onboarding's first step is enough to log the event; the return value is not
        // needed.
        start.opened()
        // the app's own log of each analytics event it sends
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("LogEvent Log(firebaseEvent=tutorial_begin, facebookEvent=CustomizeProduct,") })
    }
}

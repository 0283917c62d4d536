package accesssettings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.StandInUser
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class SubscriptionSettingsTest {

    @get:Rule
    val host = StandInHost()

    private fun RecyclerView.texts(): List<String> {
        // RecyclerView creates its rows only during layout, so a pass 1080 wide and at most 4000
        // tall is forced first; rows beyond that height are not read.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
        // Each row adds three strings, caption, value and subtitle, in that order; a row lacking
        // any of those views would throw here.
        return (0 until childCount).flatMap { i -> listOf(R.id.caption_view, R.id.value_view, R.id.subtitle_view).map { getChildAt(i).findViewById<TextView>(it).text.toString() } }
    }

    @Test
    fun theSubscriptionSettingsShowTheUsersServicesAndTheManageLinkOpensTheStorePage() {
        val user = StandInUser(host)
        val renewal = LocalDate.now().plusMonths(1)
        val subscription = host.backend.state.grantSubscription(user.account, "Stripe", true, true, renewal, false)
        val fragment = AccessSettingsBaseFragment.newInstance()
        val activity = user.logIn().show(fragment)

        val subscriptions = fragment.requireView().findViewById<RecyclerView>(R.id.dataList)
        assertTrue(subscriptions.texts().containsAll(listOf("Diet and workouts", "Web")))
        // The diet's and the workouts' paid access run to the renewal day.
        val until = "Access until " + DateTimeFormatter.ofPattern("MMMM d, yyyy").format(renewal)
        // The month name comes from the default locale, so this expects English text, and exactly
        // two rows must match it.
        assertEquals(2, fragment.requireView().findViewById<RecyclerView>(R.id.itemList).texts().count { it == until })

        subscriptions.getChildAt(0).findViewById<View>(R.id.footer_view).performClick()
        StandInHost.idle()
        assertTrue(host.backend.requests.any { it.contains("GetManageSubscriptionUrl") })
        assertTrue(activity.supportFragmentManager.fragments.any { it.arguments?.toString()?.contains("/billing/portal/${subscription["id"]}") == true })
    }

    @Test
    fun aUserWithoutSubscriptionSeesTheNoAccessView() {
        val fragment = AccessSettingsBaseFragment.newInstance()
        StandInUser(host).logIn().show(fragment)
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.actionButton).visibility)
        assertEquals(0, fragment.requireView().findViewById<RecyclerView>(R.id.dataList).adapter!!.itemCount)
    }
}

/*
 * Robolectric test for the fasting notification settings. It shows the fragment for a logged-in
 * user and lays its list out at a fixed size so the three rows exist. It then turns the third
 * row's switch off and checks the stored setting. A freshly shown fragment confirms that the saved
 * state is read back, and its list is laid out again because its rows are only created by that
 * layout pass.
 */
package valtaria.notifications

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import backend.StandInRecords
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class FastingNotificationSettingsTest {

    @get:Rule
    val host = StandInHost()

    @Test
    fun aFastingNotificationSwitchedOffIsSavedAndShownOffAgain() {
        val user = StandInUser(host).logIn()
        val fragment = ValtaRiaNotificationsFragment.createInitialState()
        user.show(fragment)

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // 1080 px wide and up to 4000 px tall gives room for all three rows, which are then read
        // by child index.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Cycle started", "An hour to go", "Fasting completed"), rows.map { it.findViewById<TextView>(R.id.switchTitle).text.toString() })

        // Turning off the third row's switch must store "0" under notification:fastingTimeReached.
        rows[2].findViewById<SwitchCompat>(R.id.toggleSwitch).performClick()
        StandInHost.idle()
        assertEquals("0", StandInRecords.fastingSettings(user.account)["notification:fastingTimeReached"])

        val again = ValtaRiaNotificationsFragment.createInitialState()
        user.show(again)
        val switches = again.requireView().findViewById<RecyclerView>(R.id.recyclerView).let { l ->
            l.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            l.layout(0, 0, 1080, 4000)
            (0 until l.childCount).map { l.getChildAt(it).findViewById<SwitchCompat>(R.id.toggleSwitch).isChecked }
        }
        // Only the third switch reads off, so saving it left the other two switches on.
        assertEquals(listOf(true, true, false), switches)
    }
}

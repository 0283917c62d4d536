/*
 * Checks, under Robolectric, that an achievement earned through onboarding is announced after the
 * main tabs start, is shown by AchievementsFragment, and is reported back as seen.
 */
package achievement

import android.content.Context
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import app.databinding.PlanItemBinding
import backend.StandInRecords
import org.junit.Assert.assertEquals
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
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.StandInUser
import pl.lanvovio.dietandtraining.ui.announcement.container.AnnouncementActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class AchievementsTest {

    @get:Rule
    val host = StandInHost()

    @Test
    fun aNewAchievementIsAnnouncedByTheMainTabsAndMarkedSeen() {
        val user = StandInUser(host)
        // The onboarding's weight is the first weigh-in (seed achievement 3).
        StandInRecords.onboard(user.account, startKg = 80.0, goalKg = 70)
        user.logIn()
        // The home's one-time announcement was shown on an earlier start (it comes before the achievements).
        RuntimeEnvironment.getApplication().getSharedPreferences("${RuntimeEnvironment.getApplication().packageName}_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("pref_new_feature_mlf_on_demand_shown", true).commit()
        // The announcement preference was committed synchronously above, so it is already stored
        // when the tabs start.
        val tabs = user.start()

        // The main tabs ask the stand-in for new achievements after the start.
        val announcement = StandInUser.awaitValue { shadowOf(tabs).nextStartedActivity }
        // The next started activity must be the announcement, and its intent is reused to build
        // and set it up.
        assertEquals(AnnouncementActivity::class.java.name, announcement.component!!.className)
        val shown = Robolectric.buildActivity(AnnouncementActivity::class.java, announcement).setup().get()
        // After idling, the fragment manager must hold exactly one AchievementsFragment.
        StandInHost.idle()

        val fragment = shown.supportFragmentManager.fragments.filterIsInstance<AchievementsFragment>().single()
        // Pending bindings run first, so the text view holds the bound achievement name.
        val binding = DataBindingUtil.getBinding<PlanItemBinding>(fragment.requireView())!!.apply { executePendingBindings() }
        assertEquals("First weigh-in", binding.valueText.text.toString())
        // takeIf gives null while nothing is marked seen, so awaitValue is handed null until the
        // record holds a value; exactly achievement 3 must be seen.
        assertEquals(setOf(3), StandInUser.awaitValue { StandInRecords.achievementsSeen(user.account).takeIf { it.isNotEmpty() } })
    }
}

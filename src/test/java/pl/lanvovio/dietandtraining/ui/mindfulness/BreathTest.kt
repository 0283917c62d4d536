package pl.lanvovio.dietandtraining.ui.mindfulness

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.breath2.BreathIntroFragment
import breath2.SequenceType
import breathing.BreathConfiguratorFragment
import com.airbnb.lottie.LottieAnimationView
import mindfulness.breath.BreathComplimentsFragment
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
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.route
import pl.lanvovio.dietandtraining.testing.startSignedIn
import pl.lanvovio.dietandtraining.testing.until
import pl.lanvovio.dietandtraining.ui.mindfulness.breath.BreathActivity
import pl.lanvovio.dietandtraining.ui.mindfulness.breath.player.BreathPlayerFragment
import pl.lanvovio.dietandtraining.ui.navigation.MindfulnessScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class BreathTest {

    @get:Rule val host = StandInHost()

    private fun View.lottie(): LottieAnimationView? = when (this) {
        is LottieAnimationView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).lottie() }
        else -> null
    }

    @Test
    fun aBreathingSessionGoesFromTheConfiguratorThroughItsIntroAndPlayerToItsEndAndIsRecorded() {
        val (activity, _) = host.startSignedIn()
        route(MindfulnessScreen.BreathPlayer(SequenceType.SEQUENCE_5_5_3_3_1_1))
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == BreathActivity::class.java.name }
        val breath = Robolectric.buildActivity(BreathActivity::class.java, started).setup().get()
        StandInHost.show(breath)
        val shown = mutableListOf<Class<*>>()
        breath.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { shown += f.javaClass }
        }, false)
        StandInHost.idle()
        fun screen() = breath.supportFragmentManager.fragments.last()
        assertTrue(screen() is BreathConfiguratorFragment)

        // the circle picks the first length; the intro's animation leads to the player
        screen().requireView().lottie()!!.performClick()
        assertTrue(until { screen() is BreathIntroFragment })
        screen().requireView().lottie()!!.performClick()

        assertTrue(until(30) { breath.isFinishing })
        assertEquals(listOf(BreathIntroFragment::class.java, BreathPlayerFragment::class.java, BreathComplimentsFragment::class.java), shown)
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("${breath.packageName}_preferences", Context.MODE_PRIVATE)
        assertEquals(1, preferences.getInt("pref_meditation_last_duration", -1))
    }
}

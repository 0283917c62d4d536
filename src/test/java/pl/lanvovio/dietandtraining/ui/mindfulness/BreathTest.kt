/*
 * Runs breathing sessions through BreathActivity with time under test control. Choreographer
 * frames are paused, so Lottie animations advance only as the main looper is idled, and the second
 * test swaps the Rx io scheduler for a TestScheduler. tick moves both clocks together, one second
 * at a time, and open routes to the breath player and builds the activity from the intent the
 * route started. The first test follows the fragments from configurator to compliments and checks
 * the saved duration. The second checks the countdown, an early exit and an end exactly at zero.
 */
package pl.lanvovio.dietandtraining.ui.mindfulness

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.breath2.BreathIntroFragment
import breath2.SequenceType
import breathing.BreathConfiguratorFragment
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import mindfulness.breath.BreathComplimentsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import org.robolectric.shadows.ShadowChoreographer
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.testing.EndlessRepeats
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.route
import pl.lanvovio.dietandtraining.testing.startSignedIn
import pl.lanvovio.dietandtraining.testing.until
import pl.lanvovio.dietandtraining.ui.mindfulness.breath.BreathActivity
import pl.lanvovio.dietandtraining.ui.mindfulness.breath.player.BreathPlayerFragment
import pl.lanvovio.dietandtraining.ui.navigation.MindfulnessScreen
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class, shadows = [EndlessRepeats::class])
@LazyApplication(LazyLoad.ON)
class BreathTest {

    @get:Rule val host = StandInHost()

    /** The player's countdown (its Rx interval on the io scheduler) runs on this clock. */
    private val clock = TestScheduler()

    /** The steps' Lottie frames come on the app's clock, as a device draws them, and loops go on until the timer ends them. */
    @Before
    fun framesOnTheClock() = ShadowChoreographer.setPaused(true)

    /**
     * An io handler set in a test stays global in RxJavaPlugins, so it is cleared after each test.
     */
    @After
    fun releaseClock() = RxJavaPlugins.setIoSchedulerHandler(null)

    /** Lets [seconds] of the app's time pass, the countdown's too. */
    private fun tick(seconds: Int = 1) = repeat(seconds) {
        // Each second runs in order: the Rx clock advances first, the short sleep gives other
        // threads a moment, and then the main looper runs a second of its tasks and frames.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The breath screens of [type] as the mindfulness route opens them, their window shown. */
    private fun open(type: SequenceType): BreathActivity {
        val (activity, _) = host.startSignedIn()
        route(MindfulnessScreen.BreathPlayer(type))
        // Earlier started activities are skipped until the first intent naming BreathActivity, and
        // first() throws if there is none.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == BreathActivity::class.java.name }
        return Robolectric.buildActivity(BreathActivity::class.java, started).setup().get().also { StandInHost.show(it) }
    }

    private fun BreathActivity.screen() = supportFragmentManager.fragments.last()

    /**
     * Depth-first search for the first Lottie view in the subtree, returning null if there is
     * none. The circle and the intro animation are both found this way.
     */
    private fun View.lottie(): LottieAnimationView? = when (this) {
        is LottieAnimationView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).lottie() }
        else -> null
    }

    @Test
    fun aBreathingSessionGoesFromTheConfiguratorThroughItsIntroAndPlayerToItsEndAndIsRecorded() {
        val breath = open(SequenceType.SEQUENCE_5_5_3_3_1_1)
        val shown = mutableListOf<Class<*>>()
        // The configurator is missing from the expected list because it has already resumed when
        // this callback is registered.
        breath.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { shown += f.javaClass }
        }, false)
        StandInHost.idle()
        fun screen() = breath.screen()
        assertTrue(screen() is BreathConfiguratorFragment)

        // the circle picks the first length; the intro's animation leads to the player
        screen().requireView().lottie()!!.performClick()
        assertTrue(until { screen() is BreathIntroFragment })
        screen().requireView().lottie()!!.performClick()

        // The session plays through on its own, and the poll waits until the activity finishes
        // after the compliments.
        assertTrue(until(30) { breath.isFinishing })
        assertEquals(listOf(BreathIntroFragment::class.java, BreathPlayerFragment::class.java, BreathComplimentsFragment::class.java), shown)
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("${breath.packageName}_preferences", Context.MODE_PRIVATE)
        // The -1 default tells an unwritten value apart from a written one. The session must have
        // stored 1 for the first length the circle picked.
        assertEquals(1, preferences.getInt("pref_meditation_last_duration", -1))
    }

    @Test
    fun aTimedSessionCountsItsLengthDownOnTheClockEndsAtItAndClosesEarlyOnExit() {
        val breath = open(SequenceType.SEQUENCE_4_6)
        StandInHost.idle()
        // From here on, io-scheduled work runs on the test clock and moves only when tick advances
        // it.
        RxJavaPlugins.setIoSchedulerHandler { clock }
        fun player() = breath.screen().takeIf { it is BreathPlayerFragment }?.requireView()
        // An empty title counts as no countdown yet, so timeLeft is null both before the player
        // opens and while its first step plays.
        fun timeLeft() = player()?.findViewById<TextView>(R.id.titleText)?.text?.toString()?.ifEmpty { null }
        // the circle picks the first length, a minute; the first step plays once, then the time left counts down
        fun start() {
            breath.screen().requireView().lottie()!!.performClick()
            // At most ten seconds are ticked, stopping as soon as the countdown shows.
            repeat(10) { if (timeLeft() == null) tick() }
            assertEquals("01:00", timeLeft())
        }

        start()
        // Thirty ticks take 01:00 down to 00:30.
        tick(30)
        assertEquals("00:30", timeLeft())
        // a tap on the screen shows the controls; exit leaves for the configurator, and the countdown ends nothing later
        player()!!.performClick()
        // The fastForwardButton acts as exit here. The sixty ticks that follow outlast the 30
        // seconds that were left, yet the screen must stay on the configurator rather than reach
        // the compliments.
        player()!!.findViewById<View>(R.id.fastForwardButton).performClick()
        tick(60)
        assertTrue(breath.screen() is BreathConfiguratorFragment)

        start()
        // 59 ticks leave 00:01, and one more reaches zero and shows the compliments, so the end
        // falls exactly on the chosen length.
        tick(59)
        assertEquals("00:01", timeLeft())
        tick()
        assertTrue(breath.screen() is BreathComplimentsFragment)
    }
}

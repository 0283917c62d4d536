package pl.lanvovio.dietandtraining.ui.trainings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.model2.Difficulty
import app.training.Teaser
import app.training.TrainingDay
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.lanvovio.dietandtraining.data.database.FilesService
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity
import pl.lanvovio.dietandtraining.ui.navigation.NavigationEvent
import pl.lanvovio.dietandtraining.ui.navigation.NavigationViewModel
import pl.lanvovio.dietandtraining.ui.navigation.TrainingScreen

/** What the training tests share: the screens as the app opens them, a seeded workout, the host's part. */
object TrainingScreens {

    /** The seed's first workout (program 1) as a program's workout list hands it to the preview. */
    fun wakeUp(backend: backend.BackendStandIn) = TrainingDay(1, "Gentle Start", 1, "Full Body Wake-up", "Mobility and light strength.", 1200,
        null, emptyList(), backend.url() + "/media/workouts-1.png", backend.url() + "/media/audio-1-start.mp3", null,
        emptyList(), emptyList(), emptyList(), 3,
        Teaser("Wake-up", "Twenty minutes to start.", backend.url() + "/media/workouts-1-teaser.mp4",
            backend.url() + "/media/workouts-1-teaser.png", 30), Difficulty.easy)

    /** Starts the launcher and routes [screen] to it as the app's navigation does. */
    fun open(screen: TrainingScreen): NavigationActivity {
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        StandInHost.idle()
        ViewModelProvider(activity)[NavigationViewModel::class.java].sendEvent(NavigationEvent.NewDirection(screen))
        StandInHost.idle()
        return activity
    }

    /** The next FilesService start the app asked for, past other services (Firebase's new push token). */
    fun nextStartedFilesService(): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        .firstOrNull { it.component?.className == FilesService::class.java.name }

    /** Runs the service the app last started (the host's part), e.g. FilesService after Download. */
    fun runStartedFilesService() {
        val intent = nextStartedFilesService()
        checkNotNull(intent) { "FilesService was not started" }
        Robolectric.buildService(FilesService::class.java, intent).create().startCommand(0, 1)
    }

    /** Runs the main looper for half a second of the app's time: a snackbar (2.75 s) is still shown after it. */
    fun idleBriefly() = repeat(5) {
        Thread.sleep(20)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /** Idles until [done] holds, at most about [seconds] of the app's time. */
    fun idleUntil(seconds: Int = 20, done: () -> Boolean): Boolean {
        repeat(seconds) {
            if (done()) return true
            StandInHost.idle(5)
        }
        return done()
    }

    inline fun <reified T : Fragment> FragmentActivity.fragment(): T? = supportFragmentManager.fragments
        .flatMap { it.withChildren() }.filterIsInstance<T>().firstOrNull()

    fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }

    fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all(type) } } ?: emptyList())

    /** The texts of the activity's views (snackbars included). */
    fun Activity.texts(): List<String> = window.decorView.all(TextView::class.java).map { it.text.toString() }
}

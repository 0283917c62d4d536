package pl.lanvovio.dietandtraining.ui.debug

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.profile.ProfileFragment
import app.ui.base.NotificationSettingsFragment
import backend.StandInRecords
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
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.testing.ProfileHost
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.StandInUser
import valtaria.planconfigurator.ConfiguratorFragmentImpl
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class DebugScreenTest {

    @get:Rule
    val host = StandInHost()

    @Test
    fun aLongPressOnTheSettingsCardOpensTheDebugScreenWhichSavesTheAddressesTheAppStartsWith() {
        val user = StandInUser(host)
        // The records are seeded before logIn, so the profile opens with a weight goal and with
        // program 1 joined on the first day of the current month.
        StandInRecords.onboard(user.account, startKg = 80.0, goalKg = 70)
        StandInRecords.joinProgram(user.account, 1, LocalDate.now().withDayOfMonth(1))
        user.logIn()
        val app = RuntimeEnvironment.getApplication()
        // The file name is the package name plus _preferences. The test writes the language here
        // and later reads the saved addresses back from this same file.
        val preferences = app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)
        preferences.edit().putString("pref-lang", "us").commit()
        val profileHost = ProfileHost()
        val activity = user.show(profileHost)
        // The profile fragment sits two fragment managers below the host, so its toolbar is polled
        // for until the fragment is attached and has a view.
        val profile = StandInUser.awaitValue {
            profileHost.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ProfileFragment>().firstOrNull()?.view?.findViewById<Toolbar>(R.id.appbarToolbar)
        }
        profile.menu.performIdentifierAction(R.id.syncMenuItem, 0)
        StandInHost.idle()
        // Walks the fragment tree level by level from the host and stops at the first level with
        // no children. It takes the last settings fragment found, and last() throws if the sync
        // action opened none.
        val settings = generateSequence(listOf(profileHost as androidx.fragment.app.Fragment)) { level ->
            level.flatMap { it.childFragmentManager.fragments }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<NotificationSettingsFragment>().last()

        assertTrue(settings.requireView().findViewById<View>(R.id.summaryCard).performLongClick())
        // nextStartedActivity pops the intent the long press started, so the same intent can be
        // asserted on and reused to build the activity.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DebugActivity::class.java.name, opened.component?.className)

        val debug = Robolectric.buildActivity(DebugActivity::class.java, opened).setup().get()
        val apiUrl = debug.findViewById<EditText>(R.id.debugApiUrl)
        // The field shows the address the app started with (the host's stand-in).
        assertEquals(host.backend.url(), apiUrl.text.toString())
        apiUrl.setText(" http://localhost:8080/api/ ")
        debug.findViewById<View>(R.id.debugSave).performClick()
        // The spaces typed around the address are gone in what is stored, and the front address,
        // left untouched, keeps the value the screen opened with.
        assertEquals("http://localhost:8080/api/", preferences.getString("pref_debug_api_url", null))
        assertEquals(host.backend.url(), preferences.getString("pref_debug_front_url", null))

        // Its fasting preview opens the plan configurator over the screen.
        debug.findViewById<View>(R.id.debugDietConfig).performClick()
        StandInHost.idle()
        assertTrue(debug.supportFragmentManager.findFragmentById(R.id.debugScreen) is ConfiguratorFragmentImpl)
    }
}

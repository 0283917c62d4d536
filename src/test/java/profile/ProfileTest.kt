package profile

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.calendar.EventType
import app.fit.model.FitActivitiesData
import app.databinding.PlanDetailBindingBase
import app.profile.ProfileFragment
import app.ui.base.NotificationSettingsFragment
import backend.StandInRecords
import com.google.android.material.tabs.TabLayout
import com.kizitonwose.calendarview.CalendarView
import fitness.DataType
import fitness.model.FitData
import fitness.model.FitDataEntry
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import onboarding.AuthFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.testing.ProfileHost
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.StandInUser
import pl.lanvovio.dietandtraining.testing.tap
import pl.lanvovio.dietandtraining.ui.fitactivities.FitActivitiesView
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity
import app.calendar2.CalendarDayBinder
import weightdialog.AddMeasurementDialogFragment
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class ProfileTest {

    @get:Rule
    val host = StandInHost()

    /**
     * Both are set in showTheProfile before each test; profileHost is made with the test instance
     * instead and keeps the strings of the calls it receives, such as "message 1" and "back".
     */
    private lateinit var user: StandInUser
    private lateinit var activity: NavigationActivity
    private val profileHost = ProfileHost()

    @Before
    fun showTheProfile() {
        user = StandInUser(host)
        // Seeding happens before logIn and show, so the profile's first queries already find the
        // weights and the program's start date.
        StandInRecords.onboard(user.account, startKg = 80.0, goalKg = 70)
        StandInRecords.joinProgram(user.account, 1, LocalDate.now().withDayOfMonth(1))
        user.logIn()
        // The settings list is written for American English.
        RuntimeEnvironment.getApplication().getSharedPreferences("${RuntimeEnvironment.getApplication().packageName}_preferences", Context.MODE_PRIVATE)
            .edit().putString("pref-lang", "us").commit()
        activity = user.show(profileHost)
        // The profile is bound once the stand-in answered its query: the achievements card is filled.
        StandInUser.awaitValue { shown(ProfileFragment::class.java).view?.findViewById<View>(R.id.achievements)?.findViewById<RecyclerView>(R.id.cardList)?.adapter?.itemCount?.takeIf { it > 0 } }
    }

    /**
     * Walks the fragment tree level by level from profileHost; generateSequence stops at the first
     * level without children because takeIf yields null, and last() takes the last match in that
     * order, one from the deepest level holding the type; it throws if there is none.
     */
    private fun <T : Fragment> shown(type: Class<T>): T =
        generateSequence(listOf<Fragment>(profileHost)) { level -> level.flatMap { it.childFragmentManager.fragments }.takeIf { it.isNotEmpty() } }
            .flatten().filterIsInstance(type).last()

    private fun profile() = shown(ProfileFragment::class.java).requireView()

    /**
     * A fixed pass of 1080 px wide and at most 8000 px tall lets the list bind its rows without a
     * real window laying it out.
     */
    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 8000)
    }

    /** Lists fill in two passes: the rows, then the rows' own lists, whose contents are compared off the main thread. */
    private fun RecyclerView.texts(): List<String> = laidOut().also { StandInHost.idle() }.laidOut().let { list ->
        (0 until list.childCount).flatMap { i -> list.getChildAt(i).allTexts() }
    }

    /**
     * Collects texts depth-first in child order; views that are neither a TextView nor a ViewGroup
     * add nothing.
     */
    private fun View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }

    @Test
    fun theAchievementsShowTheUnlockedOneFirst() {
        // The onboarding's weight unlocked "First weigh-in"; the card shows three, unlocked first.
        val list = profile().findViewById<View>(R.id.achievements).findViewById<RecyclerView>(R.id.cardList)
        assertEquals(3, list.adapter!!.itemCount)
        // The id at position 0 is the one the test takes to be the unlocked achievement.
        assertEquals(3L, list.adapter!!.getItemId(0))
    }

    @Test
    fun theCalendarShowsTheMonthsWorkouts() {
        val start = LocalDate.now().withDayOfMonth(1)
        // awaitValue keeps polling while the lambda yields null, and takeIf turns fewer than six
        // markers into null. Expected days: plusDays(0..5) from the 1st gives the 1st to the 6th,
        // and the month filter drops none of them, as every month is longer; markers for days
        // outside this month are filtered from the shown side.
        val days = StandInUser.awaitValue {
            (profile().findViewById<CalendarView>(R.id.calendar_view).dayBinder as CalendarDayBinder).markers.takeIf { it.size >= 6 }
        }
        // Program 1 has six workouts, one a day from the first of the month.
        assertEquals((0L until 6L).map { start.plusDays(it) }.filter { it.month == start.month }.toSet(),
            days.filterValues { it.status != EventType.NO_WORKOUT_PLANNED }.keys.filter { it.month == start.month }.toSet())
        assertTrue(host.backend.requests.any { it.endsWith("CalendarEventsQuery") })
    }

    @Test
    fun theCalendarsArrowsMoveAMonthAndLoadItsEvents() {
        val previous = YearMonth.now().minusMonths(1)
        // A second enrolment starts program 1 on the first of last month, which the backward tap
        // should then show.
        StandInRecords.joinProgram(user.account, 1, previous.atDay(1))
        val label = profile().findViewById<TextView>(R.id.calendar_label)
        // markers is read once here and re-read inside the wait below, so the test counts on the
        // binder filling this same map rather than replacing it.
        val markers = (profile().findViewById<CalendarView>(R.id.calendar_view).dayBinder as CalendarDayBinder).markers
        activity.tap(R.id.first_month_button)
        // The program now starts on the first of last month: its six workouts come with that month.
        assertEquals((1..6).map { previous.atDay(it) }, StandInUser.awaitValue {
            // The sorted dates are compared with the 1st to the 6th of last month; takeIf keeps
            // the wait going until all six have arrived.
            markers.filterValues { it.status != EventType.NO_WORKOUT_PLANNED }.keys.filter { YearMonth.from(it) == previous }.sorted().takeIf { it.size == 6 } })
        // The English month name follows from the "us" language written in setup.
        assertTrue(label.text.toString(), label.text.startsWith(previous.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)))

        // The count before the forward taps lets the wait below see that a new month's events were
        // requested.
        val queries = host.backend.requests.count { it.endsWith("CalendarEventsQuery") }
        activity.tap(R.id.second_month_button)
        // Two forward taps go from last month, past this month, to next month: now minus one plus
        // two is now plus one.
        activity.tap(R.id.second_month_button)
        val next = YearMonth.now().plusMonths(1)
        assertTrue(label.text.toString(), label.text.startsWith(next.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)))
        StandInUser.awaitValue { host.backend.requests.count { it.endsWith("CalendarEventsQuery") }.takeIf { it > queries } }
    }

    @Test
    fun theFitActivitiesTabsFollowNewData() {
        val fit = profile().findViewById<FitActivitiesView>(R.id.fitActivities)
        val today = listOf(FitDataEntry(30, LocalDate.now().atStartOfDay()))
        // The second setData replaces the first; the tabs must follow its order, heart points then
        // steps, not keep the steps tab from the first call.
        fit.setData(FitActivitiesData(listOf(FitData(DataType.STEPS, today)), emptyList()))
        fit.setData(FitActivitiesData(listOf(FitData(DataType.HEART_POINTS, today), FitData(DataType.STEPS, today)), emptyList()))
        StandInHost.idle()
        val tabs = fit.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Heart points", "Steps"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun aWeightIsSavedAndAHydrationPortionAddedAndRemoved() {
        // The measurements card's summary button opens AddMeasurementDialogFragment, found through
        // shown() after idling.
        profile().findViewById<View>(R.id.measurements).findViewById<View>(R.id.summary_button).performClick()
        StandInHost.idle()
        val dialog = shown(AddMeasurementDialogFragment::class.java)
        dialog.requireView().findViewById<EditText>(R.id.actionBarInput).setText("72.5")
        dialog.requireView().findViewById<View>(R.id.actionBarButton).performClick()
        assertEquals(72.5, StandInUser.awaitValue { StandInRecords.weight(user.account, LocalDate.now()) }, 0.0)

        // The hydration card's first child carries the binding; its primary button adds a portion,
        // stored as 250, and tapping its content text removes it again, which the last wait sees
        // as an empty list.
        val hydration = DataBindingUtil.getBinding<PlanDetailBindingBase>(profile().findViewById<android.view.ViewGroup>(R.id.hydration).getChildAt(0))!!
        hydration.buttonPrimary.performClick()
        StandInUser.awaitValue { StandInRecords.hydrationPortions(user.account, LocalDate.now()).takeIf { it.isNotEmpty() } }
        assertEquals(listOf(250), StandInRecords.hydrationPortions(user.account, LocalDate.now()))
        hydration.contentText.performClick()
        StandInUser.awaitValue { StandInRecords.hydrationPortions(user.account, LocalDate.now()).takeIf { it.isEmpty() } }
    }

    /**
     * Settings open through the toolbar's syncMenuItem action, not through a click on a menu view.
     */
    private fun openSettings(): NotificationSettingsFragment {
        profile().findViewById<Toolbar>(R.id.appbarToolbar).menu.performIdentifierAction(R.id.syncMenuItem, 0)
        StandInHost.idle()
        return shown(NotificationSettingsFragment::class.java)
    }

    /**
     * Returns the first TextView in depth-first order whose text equals the given one exactly, or
     * null.
     */
    private fun View.findText(text: String): TextView? = when (this) {
        is TextView -> takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findText(text) }.firstOrNull()
        else -> null
    }

    @Test
    fun theSettingsOpenFromTheProfileAndTheirAccessItemShowsTheSubscriptions() {
        host.backend.state.grantSubscription(user.account, "GooglePlay", true, false, LocalDate.now().plusDays(20), true)
        val settings = openSettings()
        val items = settings.requireView().findViewById<RecyclerView>(R.id.dayRecycler)
        StandInUser.awaitValue { items.texts().takeIf { it.containsAll(listOf("Diet settings", "Workout reminders", "Access and subscriptions", "Messages")) } }

        // laidOut() before the search makes sure the rows exist as child views that can be found
        // and clicked.
        items.laidOut().findText("Access and subscriptions")!!.performClick()
        StandInHost.idle()
        val subscriptions = shown(accesssettings.SubscriptionSettingsFragment::class.java).requireView()
        StandInUser.awaitValue { subscriptions.findViewById<RecyclerView>(R.id.dataList).texts().takeIf { it.containsAll(listOf("Diet", "Google Play")) } }
    }

    /** The messages list as the settings' "Messages" row opens it. */
    private fun openMessages(): ui.messages.MessagesFragment {
        val settings = openSettings()
        val items = settings.requireView().findViewById<RecyclerView>(R.id.dayRecycler)
        StandInUser.awaitValue { items.texts().takeIf { "Messages" in it } }
        items.laidOut().findText("Messages")!!.performClick()
        StandInHost.idle()
        return shown(ui.messages.MessagesFragment::class.java)
    }

    @Test
    fun theMessagesOpenFromTheSettingsAndATappedOneGoesToTheProfilesHost() {
        // The stand-in's seed holds one message, "Welcome" (id 1).
        val messages = openMessages().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        StandInUser.awaitValue { messages.texts().takeIf { "Welcome" in it } }
        // The first child is the "Welcome" row; its click must reach profileHost as "message 1".
        messages.getChildAt(0).performClick()
        assertTrue(profileHost.calls.toString(), profileHost.calls.contains("message 1"))
    }

    @Test
    fun aMessageTappedAfterTheListsViewIsRebuiltStillGoesToTheProfilesHost() {
        // The view is destroyed and rebuilt while the fragment stays, as when it comes back from the back stack.
        val fragment = openMessages()
        // detach and attach with commitNow destroy and recreate the fragment's view at once while
        // the fragment instance stays.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        StandInHost.idle()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        StandInHost.idle()
        val messages = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        StandInUser.awaitValue { messages.texts().takeIf { "Welcome" in it } }
        messages.getChildAt(0).performClick()
        assertTrue(profileHost.calls.toString(), profileHost.calls.contains("message 1"))
    }

    @Test
    fun logoutFromTheSettingsRemovesTheDeviceClearsTheLanguageAndReturnsToTheStart() {
        StandInRecords.registerDevice(user.account, "device-1")
        // The stored device token is the one the logout should remove from the backend's records.
        RuntimeEnvironment.getApplication().getSharedPreferences("${RuntimeEnvironment.getApplication().packageName}_preferences", Context.MODE_PRIVATE)
            .edit().putString("pref_device_token", "device-1").commit()
        val settings = openSettings()
        // The summary label starts the logout, which asks for confirmation in an AlertDialog taken
        // below as the latest dialog.
        settings.requireView().findViewById<TextView>(R.id.summaryLabel).performClick()
        // The removal is started without waiting for it (SettingsPresenter.confirmLogout); it runs at once here, so a
        // slow machine's io thread does not send it after the session is cleared.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        } finally {
            // The finally resets the io handler even if the click throws, so later work goes back
            // to the normal io scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        StandInHost.idle()

        assertTrue(StandInRecords.devices(user.account).isEmpty())
        assertTrue(profileHost.calls.contains("back"))
        assertTrue(activity.supportFragmentManager.fragments.any { it is AuthFragment })
        // The language the user chose goes with the session (LanguageInitializer).
        assertEquals(null, RuntimeEnvironment.getApplication().getSharedPreferences("${RuntimeEnvironment.getApplication().packageName}_preferences", Context.MODE_PRIVATE)
            .getString("pref-lang", null))
    }
}

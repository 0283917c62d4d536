package app.analytics.training

import android.view.View
import android.widget.Button
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.fragment.ProgramSettingsFragment
import app.fragment.btStartTraining
import app.fragment.llDays
import app.hilt.BaseProgramsFilterResultsFragment
import app.main.ProgramDatesFragment
import app.training.programs.TrainingNotificationsFragment
import app.training2.GuideRepository
import app.trainings.filter.ProgramsFilterFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.StandInUser
import pl.lanvovio.dietandtraining.testing.withText
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity
import pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.WorkoutPreviewFragment
import trainings.sections.TrainingSection
import trainings.sections.TrainingSectionsFragment
import java.time.LocalDate

/** The training tab's host shown in NavigationActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class TrainingHostTest {

    /**
     * The rule's backend is where the assertions read recorded requests and stored program state
     * from.
     */
    @get:Rule
    val host = StandInHost()

    private fun NavigationActivity.texts(): List<String> {
        val root = window.decorView
        // Forces a measure and layout pass, which RecyclerViews need before they create and bind
        // rows. The 6000 px height keeps more rows in the laid-out area than a phone-sized window
        // would.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 6000)
        // Lets work posted during layout run before the texts are read.
        StandInHost.idle()
        return root.texts()
    }

    /**
     * Depth-first and in child order. Buttons and other TextView subclasses count as text, while
     * views that are neither TextView nor ViewGroup add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Runs the main looper until [done] holds (the stand-in answers on its own threads), ten seconds at most. */
    private fun waitFor(done: () -> Boolean) {
        // done is checked before each idle, so there are at most ten idles. If done never holds it
        // returns quietly, and the caller's next assertion or lookup is what fails.
        repeat(10) { if (done()) return; StandInHost.idle() }
    }

    /**
     * single() throws when there are zero or several children of that type, so each call also
     * asserts exactly one is attached.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T =
        childFragmentManager.fragments.filterIsInstance<T>().single()

    /** A user whom the stand-in gives workouts (a test's own subscription), logged in, with the host shown. */
    private fun showHost(joinedProgram: Long? = null): Pair<StandInUser, TrainingHostFragment> {
        // A call an earlier test's app left running may have cached a Retrofit on that test's stand-in since.
        listOf("primaryRetrofit", "secondaryRetrofit").forEach {
            app.di.RetrofitProvider2::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        val user = StandInUser(host)
        // A subscription ending a month from today stays in the future whatever day the test runs.
        host.backend.state.grantSubscription(user.account, "GooglePlay", false, true, LocalDate.now().plusMonths(1), false)
        // 0x7f sets bits 0 to 6, which is every day from Monday to Sunday under the bit layout
        // asserted further down.
        joinedProgram?.let { host.backend.state.joinProgram(user.account, it, LocalDate.now(), 0x7f) }
        val hostFragment = TrainingHostFragment()
        user.logIn().show(hostFragment)
        // Fetching the user's data is what makes the host choose between the sections page and the
        // program plan.
        hostFragment.presenter.refreshUserData()
        // Without a joined program the host shows the sections, and with one it shows the plan, so
        // waiting for either covers both callers.
        waitFor { hostFragment.childFragmentManager.fragments.any { it is TrainingSectionsFragment || it is ProgramDatesFragment } }
        StandInHost.idle()
        return user to hostFragment
    }

    @Test
    fun theProgramsListShowsTheStandInsProgramsAndAProgramJoinedInItsSettingsOpensItsPlanWithItsDates() {
        val (user, hostFragment) = showHost()
        val activity = hostFragment.requireActivity() as NavigationActivity

        // Without a program the host shows the sections; the programs page lists the stand-in's programs.
        val sections = hostFragment.child<TrainingSectionsFragment>()
        sections.selectSection(TrainingSection.PROGRAMS)
        waitFor { activity.texts().containsAll(listOf("Gentle Start", "Strong Core")) }
        // Each program card shows its title and a "minutes · instructor" subtitle.
        assertTrue(activity.texts().containsAll(listOf("Gentle Start", "Strong Core", "20 min · Ada Trainer", "35 min · Ada Trainer")))

        val programs = sections.child<TrainingNotificationsFragment>()
        // findViewByText finds the title TextView. The click target is the program_card view next
        // to it, inside the same parent.
        val card = programs.requireView().findViewById<RecyclerView>(R.id.programs_recycler).findViewByText("Gentle Start")
        (card.parent as View).findViewById<View>(R.id.program_card).performClick()
        StandInHost.idle()

        // Its settings: Mon, Wed and Fri ticked, then start; the stand-in stores the program on those days.
        val settings = hostFragment.child<ProgramSettingsFragment>()
        // The !! fails the test if the settings view was not inflated through data binding.
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.ProgramFormBinding>(settings.requireView())!!
        val ticked = listOf("Mon", "Wed", "Fri")
        // withText looks for a clickable view labelled with that day, and !! fails the test if
        // none is found.
        ticked.forEach { binding.llDays.withText(it, clickable = true)!!.performClick() }
        binding.btStartTraining.performClick()
        waitFor { hostFragment.childFragmentManager.fragments.any { it is ProgramDatesFragment } }
        assertTrue(host.backend.requests.contains("POST /user/video-workout/program"))
        val stored = host.backend.state.programConfig(user.account)!!
        assertEquals(1, (stored["programId"] as Number).toInt())
        // Worked example: Mon is bit 0 (1), Wed is bit 2 (4) and Fri is bit 4 (16), so 1 + 4 + 16
        // = 21 = 0b10101.
        assertEquals(0b10101, (stored["workoutDaysOfWeek"] as Number).toInt()) // bit 0 Monday ... bit 6 Sunday

        // The plan of the joined program shows its dates, on those days alone.
        val plan = hostFragment.child<ProgramDatesFragment>()
        waitFor { activity.texts().isNotEmpty() && (plan.requireView().findViewById<RecyclerView>(R.id.rv_dates).adapter?.itemCount ?: 0) > 0 }
        val dates = plan.requireView().findViewById<RecyclerView>(R.id.rv_dates)
        val adapter = dates.adapter as app.calendar.dates.DateAdapter
        // Every position is bound into a fresh view-type-0 holder, not read from the visible rows,
        // so rows outside the window count too. The first text without a '/' is taken as the
        // weekday label.
        val weekdays = (0 until adapter.itemCount).map { adapter.createViewHolder(dates, 0).also { h -> adapter.bindViewHolder(h, it) }.itemView.texts().first { '/' !in it } }
        // Compared as sets, so weekdays repeated across weeks collapse into one, and any day
        // outside Mon, Wed and Fri fails.
        assertEquals(ticked.toSet(), weekdays.toSet())
    }

    @Test
    fun aProgramIsNotJoinedWithFewerTrainingDaysThanItNeeds() {
        val (user, hostFragment) = showHost()
        val activity = hostFragment.requireActivity() as NavigationActivity
        val sections = hostFragment.child<TrainingSectionsFragment>()
        sections.selectSection(TrainingSection.PROGRAMS)
        StandInHost.idle()
        // Called only for its layout side effect, so the programs list is laid out before the wait
        // starts.
        activity.texts()
        waitFor { activity.texts().contains("Gentle Start") }
        val list = sections.child<TrainingNotificationsFragment>().requireView().findViewById<RecyclerView>(R.id.programs_recycler)
        (list.findViewByText("Gentle Start").parent as View).findViewById<View>(R.id.program_card).performClick()
        StandInHost.idle()

        // Gentle Start needs two days a week: one is refused and nothing reaches the stand-in.
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.ProgramFormBinding>(hostFragment.child<ProgramSettingsFragment>().requireView())!!
        // Ticks only the first day view.
        binding.llDays.getChildAt(0).performClick()
        binding.btStartTraining.performClick()
        StandInHost.idle()
        // Neither a request nor a stored config may appear: the form must refuse the start
        // locally.
        assertTrue(host.backend.requests.none { it == "POST /user/video-workout/program" })
        assertEquals(null, host.backend.state.programConfig(user.account))
    }

    @Test
    fun theHostOpensOnTheUsersProgramDayWithItsSectionsAndAWorkoutDayOpensItsPreview() {
        // Program id 1 is the id the settings test stores for Gentle Start.
        val (_, hostFragment) = showHost(joinedProgram = 1)
        val activity = hostFragment.requireActivity() as NavigationActivity

        // The program day: the plan with today's workout of the program.
        waitFor { activity.texts().contains("Full Body Wake-up") }
        // Asserts, through single(), that the plan is what the host shows.
        hostFragment.child<ProgramDatesFragment>()
        assertTrue(activity.texts().contains("Full Body Wake-up"))

        // The sections, over the plan.
        activity.findViewById<View>(R.id.btn_new_lives).performClick()
        StandInHost.idle()
        val tabs = hostFragment.child<TrainingSectionsFragment>().requireView().findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Live and on demand", "Programs", "Single workouts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // A workout day opens its preview.
        var day: app.training.TrainingDay? = null
        // The error callback is empty, so a failed lookup leaves day null, and the !! below then
        // throws.
        GuideRepository(BaseApplication.componentFrom(activity)!!.userRepository()).observeByDate(java.util.Date(), { day = it.day }, {})
        waitFor { day != null }
        hostFragment.openWorkout(day!!)
        // The preview is added to the activity's fragment manager, not the host's child manager.
        waitFor { activity.supportFragmentManager.fragments.any { it is WorkoutPreviewFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is WorkoutPreviewFragment })
    }

    @Test
    fun aPlanDateTappedTwiceBeforeTheListRedrawsIsTheCheckedOne() {
        val (_, hostFragment) = showHost(joinedProgram = 1)
        val activity = hostFragment.requireActivity() as NavigationActivity
        waitFor { activity.texts().contains("Full Body Wake-up") }
        val dates = hostFragment.child<ProgramDatesFragment>().requireView().findViewById<RecyclerView>(R.id.rv_dates)
        waitFor { activity.texts().isNotEmpty() && dates.childCount > 0 }
        val row = dates.getChildAt(0)
        // The adapter position is taken before the clicks, because the redraw may rebind this row
        // view to another position.
        val position = dates.getChildAdapterPosition(row)

        // A double tap: the first tap redraws the whole list, the second comes before its next layout pass.
        row.performClick()
        row.performClick()
        StandInHost.idle()

        val adapter = dates.adapter as app.calendar.dates.DateAdapter
        // A freshly bound holder shows the adapter's state for that position rather than the row
        // view, which may be stale.
        val bound = adapter.createViewHolder(dates, 0).also { adapter.bindViewHolder(it, position) }
        // The cast throws ClassCastException if the row's root view does not implement Checkable.
        assertTrue((bound.itemView as android.widget.Checkable).isChecked)
    }

    @Test
    fun aFilterNarrowsTheProgramsToTheResults() {
        val (_, hostFragment) = showHost()
        // Opens the results sub-screen directly with an easy-difficulty filter key.
        hostFragment.openSubScreen("subscreen_results", "results_difficulty_easy")
        val activity = hostFragment.requireActivity() as NavigationActivity
        waitFor { activity.texts().contains("Gentle Start") && hostFragment.childFragmentManager.fragments.any { it is BaseProgramsFilterResultsFragment } }
        val results = hostFragment.child<BaseProgramsFilterResultsFragment>()
        val texts = activity.texts()
        assertTrue(texts.contains("Gentle Start"))
        // Strong Core's absence is checked only in the results view, so texts from other screens
        // still in the window can't hide a failure.
        assertTrue("Strong Core" !in results.requireView().texts())
    }

    @Test
    fun theFilterScreenNarrowsTheProgramsAndItsResultsShowWhatIsLeft() {
        val (_, hostFragment) = showHost()
        val activity = hostFragment.requireActivity() as NavigationActivity

        // The programs page's filter request (a forwarded sub-screen) opens the filter screen: both programs,
        // their instructor and equipment as options.
        hostFragment.openSubScreen("subscreen_filters", null as String?)
        waitFor { hostFragment.childFragmentManager.fragments.any { it is ProgramsFilterFragment } }
        val filters = hostFragment.child<ProgramsFilterFragment>().requireView()
        val apply = filters.findViewById<Button>(R.id.home_program_training_filters_apply)
        waitFor { activity.texts().contains("Ada Trainer") }
        // The apply button's label carries the count of matching programs: both match before any
        // filter is ticked.
        assertEquals(activity.getString(R.string.programs_apply_format, 2), apply.text.toString())
        assertTrue(activity.texts().containsAll(listOf("Ada Trainer", "Mat")))

        // The 15-29 minutes band leaves one program (Gentle Start's 20 minutes); tapped again, it is off.
        filters.findViewById<View>(R.id.filter_duration_low_medium).performClick()
        StandInHost.idle()
        assertEquals(activity.getString(R.string.programs_apply_format, 1), apply.text.toString())
        // A second click on the same band turns it off, so only the difficulty below filters the
        // results.
        filters.findViewById<View>(R.id.filter_duration_low_medium).performClick()
        StandInHost.idle()

        // The hard difficulty leaves one program; applied, the results show it alone.
        filters.findViewById<View>(R.id.filter_difficulty_hard).performClick()
        StandInHost.idle()
        assertTrue(filters.findViewById<View>(R.id.filter_difficulty_hard).isSelected)
        assertEquals(activity.getString(R.string.programs_apply_format, 1), apply.text.toString())
        apply.performClick()
        waitFor { hostFragment.childFragmentManager.fragments.any { it is BaseProgramsFilterResultsFragment } }
        val results = hostFragment.child<BaseProgramsFilterResultsFragment>()
        activity.texts()
        // Filtering to the two titles ignores every other label. The exact list also requires
        // Strong Core to appear just once.
        assertEquals(listOf("Strong Core"), results.requireView().texts().filter { it == "Strong Core" || it == "Gentle Start" })
    }

    /**
     * Depth-first search. runCatching swallows the AssertionError a branch without the text
     * throws, so the search goes on to the next child. Only the outermost call lets that error
     * escape, naming the missing text.
     */
    private fun View.findViewByText(text: String): View =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { runCatching { group.getChildAt(it).findViewByText(text) }.getOrNull() } }
            ?: throw AssertionError("no view shows $text")
}

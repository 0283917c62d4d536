/*
 * Hosts the training area's child fragments and turns navigation requests into child fragment
 * replacements, activity launches or presenter calls. Section, program and subscreen requests
 * replace the child with a TrainingSectionsFragment and put it on the back stack only when a child
 * already exists. The workout plan request first clears the child back stack. Live stream, event
 * details and workout preview requests go to the presenter, which routes them at once or queues
 * them until it is active. String subscreen keys are matched in openSubScreen, and keys it does
 * not know fall through to the parent class.
 */
package app.analytics.training

import androidx.fragment.app.FragmentManager
import api.operations.DateFormatConfig
import api.operations.datePattern
import dagger.hilt.android.AndroidEntryPoint
import app.livestream2.LiveStream
import app.main.BaseWorkoutPlanFragment
import app.main.ProgramDatesFragment
import app.training.Workout
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import pl.lanvovio.dietandtraining.ui.reminders.popup.RemindersPopupActivity
import pl.lanvovio.dietandtraining.ui.trainings.single.details.SingleWorkoutActivity
import trainings.sections.TrainingSection
import trainings.sections.TrainingSection.LIVE_ON_DEMAND
import trainings.sections.TrainingSection.SINGLE_WORKOUTS
import trainings.sections.TrainingSectionsFragment
import app.training.TrainingDay

@AndroidEntryPoint(TrainingPlanFragment::class)
class TrainingHostFragment : Hilt_TrainingHostFragment() {

    override fun openProgramDetails(programId: Int) {
        // True only when the child manager already holds a fragment; the same flag goes to the new
        // fragment and to replaceFragment.
        val addToBackStack = childFragmentManager.fragments.isNotEmpty()
        replaceFragment(
            TrainingSectionsFragment.newProgramInstance(addToBackStack, programId),
            addToBackStack,
            TrainingSectionsFragment::class.java.name,
            addToBackStack
        )
    }

    override fun openSectionWithBackStack(addToBackStack: Boolean, requestedSection: TrainingSection?) {
        replaceFragment(
                TrainingSectionsFragment.newSectionInstance(addToBackStack, requestedSection),
                addToBackStack,
                TrainingSectionsFragment::class.java.name,
                addToBackStack)
    }

    /**
     * Passes false for every flag, unlike openSectionWithBackStack, whatever is already showing.
     */
    override fun openSingleWorkouts() =
            replaceFragment(
                    TrainingSectionsFragment.newSectionInstance(false, SINGLE_WORKOUTS),
                    false,
                    TrainingSectionsFragment::class.java.name,
                    false)

    override fun openWorkoutPlanScreen(addToBackStack: Boolean, date: LocalDate) {
        // The date is formatted with the pattern from DateFormatConfig, so the plan fragment
        // receives text in that pattern rather than a LocalDate.
        val formattedDate = date.format(DateTimeFormatter.ofPattern(DateFormatConfig.INSTANCE.datePattern()))
        // The tag looked up here is the one this method gives the plan fragment below. A repeat
        // call therefore clears the whole stack with one inclusive pop from a null name, instead
        // of popping entries one by one.
        if (childFragmentManager.findFragmentByTag(ProgramDatesFragment::class.java.name) != null) {
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            popAllChildFragments()
        }
        replaceFragment(
                BaseWorkoutPlanFragment.newInstance(dateToSelect = formattedDate),
                false,
                ProgramDatesFragment::class.java.name,
                true)
    }

    override fun openSingleWorkout(training: Workout) =
            startActivity(SingleWorkoutActivity.createIntent(requireContext(), training))

    override fun openWorkoutPlanFrom(startDate: String) = openWorkoutPlanScreen()

    /**
     * The presenter routes at once if it is active; otherwise it queues the call.
     */
    override fun showLiveStream(liveStream: LiveStream) = presenter.showDrareLia(liveStream)

    override fun openWorkout(workout: TrainingDay) = presenter.showWorkoutPreview(workout)

    override fun openTrainingListScreen(requestedSection: TrainingSection?) {
        val addToBackStack = childFragmentManager.fragments.isNotEmpty()
        openSectionWithBackStack(addToBackStack, requestedSection)
    }

    override fun openRemindersPopup() {
        val popupType = RemindersPopupActivity.Type.ProgramSelectedNewUsers
        val intent = RemindersPopupActivity.createIntent(requireContext(), popupType)
        // It is started from the host activity, so the result with request code 3951 arrives in
        // that activity's onActivityResult, not in this fragment's.
        requireActivity().startActivityForResult(intent, 3951)
    }


    /**
     * This shares its name with the String? overload below. Kotlin picks that overload for a
     * String or String? argument, so only calls whose argument has another static type reach this
     * when block.
     */
    override fun openSubScreen(subScreen: String, arg: Any?) {
        when(subScreen) {
            "SUBSCREEN_ON_DEMAND" -> openTrainingListScreen(LIVE_ON_DEMAND)
            "subscreen_switch_to_on_demand_workouts" -> {
                popWorkoutFragments()
            }
            "subscreen_switch_to_single_workouts" -> {
                switchSection(SINGLE_WORKOUTS)
            }
            "subscreen_single_workouts" -> openTrainingListScreen(SINGLE_WORKOUTS)
            "subscreen_switch_to_program_list" -> {
                switchSection(TrainingSection.PROGRAMS)
            }
            "subscreen_live_details" -> {
                // A null or non-String argument becomes a null id that is still passed to the
                // presenter.
                val id = arg as? String
                presenter.showEvnoTix(id)
            }
            "subscreen_archived_live_details" -> {
                // The id may arrive either as a number or as its text form
                val id: Int = arg as? Int ?: (arg as String).toInt()
                // For example, 42 and "42" both give id 42. Non-numeric text, null or another type
                // throws before the placeholder is built. The placeholder is a training stream
                // created with the flag set to true.
                val liveStream = LiveStream.FACTORY.createPlaceholder(id,
                        LiveStream.LiveStreamType.TRAINING,
                        true)
                presenter.showDrareLia(liveStream)
            }
            else -> super.openSubScreen(subScreen, arg)
        }
    }

    /**
     * Always builds a subscreen TrainingSectionsFragment with the given id, and stacks it by the
     * same rule as openProgramDetails.
     */
    override fun openSubScreen(subscreen: String, id: String?) {
        val addToBackStack = childFragmentManager.fragments.isNotEmpty()
        replaceFragment(
                TrainingSectionsFragment.newSubscreenInstance(addToBackStack, subscreen, id),
                addToBackStack,
                TrainingSectionsFragment::class.java.name,
                addToBackStack)
    }

    /**
     * The child back stack is cleared first, and those pops run immediately, so the fragment list
     * read next already reflects them. The section is then selected on the first
     * TrainingSectionsFragment found. A null section, or no such fragment, does nothing.
     */
    private fun switchSection(section: TrainingSection?) {
        popAllChildFragments()
        childFragmentManager.fragments
            .filterIsInstance<TrainingSectionsFragment>()
            .firstOrNull()
            ?.apply { section?.let(::selectSection) }
    }

    // Pops one more time than there are back stack entries
    private fun popAllChildFragments() {
        val fragmentsToLeave = childFragmentManager.backStackEntryCount
        // With 2 entries the loop runs for i = 2, 1, 0, which is three pops. A pop on an empty
        // stack returns false and changes nothing.
        for (i in fragmentsToLeave downTo 0) {
            childFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Pops nothing; it only asks the first ProgramDatesFragment in the child manager, if any, to
     * load its data again.
     */
    private fun popWorkoutFragments() {
        childFragmentManager.fragments
            .filterIsInstance<ProgramDatesFragment>()
            .firstOrNull()
            ?.apply { loadData() }
    }
}

/*
 * Builds the pages of a tab pager from an ordered list of training sections, creating one child
 * fragment per position. The programs page is configured from the optional program id or subscreen
 * arguments, so it can open directly on them.
 */
package trainings.sections

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.training.programs.BaseProgramsFragment
import app.training.programs.BaseProgramsFragment as ProgramsFragment
import pl.lanvovio.dietandtraining.ui.live.trainings.LiveOnDemandWorkoutListFragment
import workout.WorkoutListFragment

class SectionsPagerAdapter(
    fragment: Fragment,
    private val sections: List<TrainingSection>,
    private val forwardSubscreen: String?,
    private val programId: Int?,
    private val subscreenId: String?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = sections.size

    override fun createFragment(position: Int): Fragment = when (sections[position]) {
        TrainingSection.PROGRAMS -> createProgramsFragment()
        TrainingSection.SINGLE_WORKOUTS -> WorkoutListFragment.newInstance()
        TrainingSection.LIVE_ON_DEMAND -> LiveOnDemandWorkoutListFragment()
    }

    /**
     * Program id takes precedence over forwardSubscreen, which takes precedence over the plain
     * instance; for example programId 7 with any subscreen value gives newProgramInstance(7).
     */
    private fun createProgramsFragment(): BaseProgramsFragment = programId
        ?.let { ProgramsFragment.newProgramInstance(it) }
        ?: forwardSubscreen
            ?.let { ProgramsFragment.newSubscreenInstance(it, subscreenId) }
        ?: ProgramsFragment.newInstance()
}

/*
 * Declares the navigation and progress calls a training presenter makes on its page, from program
 * details and section lists to the workout plan.
 */
package app.analytics.training

import app.mvp.base.PageView
import app.mvp.views.ProgressView
import app.tiles.TrainingProgramMetadata
import java.time.LocalDate
import trainings.sections.TrainingSection

interface TrainingHostView : PageView, ProgressView {
    fun openProgramDetails(programId: Int)
    fun showProgramsList()
    fun showSingleWorkoutsList()
    fun openSubScreen(subscreen: String, id: String?)
    /**
     * Defaults are evaluated on each call, so leaving out the date means the current day at that
     * moment, with no back stack entry.
     */
    fun openWorkoutPlanScreen(addToBackStack: Boolean = false, date: LocalDate = LocalDate.now())
    fun openSingleWorkouts()
    fun openSectionWithBackStack(addToBackStack: Boolean, requestedSection: TrainingSection?)
    fun refreshScreen()
    fun openTrainingPlan(programMetadata: TrainingProgramMetadata)

    /** The user's access is being checked (TrainingPlanBasePresenter). */
    fun showProgress()

    fun hideProgress()
}

/*
 * Concrete player screen that runs fullscreen with the display kept on. When a training day is
 * selected, it decides whether to show the interruption screen or close. Training-day ids that
 * have already been shown are kept as strings in a set stored in PreferenceStore.
 */
package pl.lanvovio.dietandtraining.ui.player.container

import android.view.WindowManager
import workout.interruption.BaseWorkoutInterruptedFragment
import workout.interruption.BaseWorkoutInterruptedFragment.Companion.WorkoutInterruptedListener
import api.operations.ViewIds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.preferences2.PreferenceStore

@AndroidEntryPoint(BasePlayerActivity::class)
class PlayerActivity : Hilt_PlayerActivity(),
    WorkoutInterruptedListener {

    @Inject
    lateinit var preferences: PreferenceStore

    override fun onTrainingDaySelected(programId: Int, workoutId: Int, date: String) {
        // The interruption screen is shown only once per training day
        if (isInterrupted() && !isTrainingInterrupted(workoutId)) {
            markTrainingInterrupted(workoutId)
            showPlayerFragment(programId, workoutId, date)
        } else {
            finish()
        }
    }

    override fun onWorkoutResumed() {
        finish()
    }

    override fun configureWindow() {
        enableFullscreen()
        setLightStatusBars(false)
        // Keeps the display on while this window is visible; it is reapplied with the other window
        // settings on each resume.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun isTrainingInterrupted(trainingDayId: Int): Boolean {
        val interruptedSet = preferences.getStringSet(
            "pref_training_interrupt_reason", mutableSetOf()
        ).orEmpty()
        return interruptedSet.contains(trainingDayId.toString())
    }

    fun markTrainingInterrupted(trainingDayId: Int) {
        // A mutable copy is built and written back whole; an absent or null set starts out empty.
        val currentSet = preferences.getStringSet(
            "pref_training_interrupt_reason",
            mutableSetOf()
        ).orEmpty().toMutableSet()

        currentSet.add(trainingDayId.toString())
        preferences.putStringSet("pref_training_interrupt_reason", currentSet)
    }

    fun showPlayerFragment(
        programId: Int,
        workoutId: Int,
        date: String,
    ) {
        // Replaces the player fragment in the same container with the interruption fragment.
        val interruptedFragment = BaseWorkoutInterruptedFragment.newInstance(programId, workoutId, date)
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fragmentContainer, interruptedFragment)
            .commit()
    }
}

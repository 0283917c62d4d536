/*
 * Shows one workout passed in the launching intent by hosting a workout fragment in a single
 * container, and finishes at once if the intent has no workout. Requests from the hosted fragments
 * come back here: an edit request swaps in a settings fragment on the back stack, while back and
 * close requests both go through onBackPressed.
 */
package pl.lanvovio.dietandtraining.ui.trainings.single.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import api.operations.LayoutIds
import api.operations.R_anim
import api.operations.ViewIds
import systemui.SystemUi
import app.training.Workout
import app.training.program.WorkoutSettingsFragment
import app.mvp.base.BaseMVPActivity

/**
 * Pojedynczy trening / Fragment wyświetla informacje i listę ćwiczeń
 */
@AndroidEntryPoint(BaseMVPActivity::class)
class SingleWorkoutActivity : Hilt_SingleWorkoutActivity(),
    SingleWorkoutFragment.Companion.SingleWorkoutFragmentListener,
    WorkoutSettingsFragment.Companion.Listener {

    /**
     * A getter, so each access reads the intent again and yields null when there are no extras or
     * nothing under this key; the key must match the one written in createIntent.
     */
    private inline val singleWorkoutExtra
        get() = intent.extras?.getParcelable<Workout>("EXTRA_WORKOUT")

    private fun showWorkoutFragment(layout: Workout) {
        val fragment = SingleWorkoutFragment.newInstance(layout)
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fragmentContainer, fragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activitySingleWorkout)
        setLightStatusBars(true)
        SystemUi.setUp(this)

        val training = singleWorkoutExtra

        // With no workout there is nothing to show, so the activity closes without adding any
        // fragment.
        if (training != null) {
            showWorkoutFragment(training)
        } else {
            finish()
        }
    }

    /**
     * Both back and close requests use the same path: the back press pops the settings fragment if
     * it is on the back stack, otherwise it leaves the activity.
     */
    override fun onBackRequested() {
        onBackPressed()
    }

    override fun onEditWorkout() {
        // The workout is read from the intent again, not from the fragment, so an edit request is
        // ignored if the extra is missing.
        val workout = singleWorkoutExtra ?: return

        val fragment = WorkoutSettingsFragment.newInstanceWithId(
            id = workout.trainingId,
            redirect = false
        )

        // Adding to the back stack means a back press restores the workout fragment, with the pop
        // animations, instead of closing the activity.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R_anim.enter, R_anim.exit, R_anim.popEnter, R_anim.popExit)
            .replace(ViewIds.fragmentContainer, fragment)
            .addToBackStack(WorkoutSettingsFragment::class.java.name)
            .commit()
    }

    override fun onCloseRequested() {
        onBackPressed()
    }

    companion object {
        /**
         * Stores the workout under the key that singleWorkoutExtra reads, so this is the way to
         * launch the activity with a workout.
         */
        fun createIntent(context: Context, training: Workout): Intent {
            val intent = Intent(context, SingleWorkoutActivity::class.java)
            intent.putExtra("EXTRA_WORKOUT", training)
            return intent
        }
    }
}

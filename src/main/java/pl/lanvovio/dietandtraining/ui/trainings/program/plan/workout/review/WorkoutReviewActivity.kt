/*
 * Hosts the workout review. It reads the program id, workout id and date from its intent, places a
 * WorkoutReviewFragment built from them in the fragment container, and finishes when that fragment
 * calls close.
 */
package pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.AndroidEntryPoint
import app.mvp.base.BaseMVPActivity
import app.mvp.base.PageView
import api.operations.LayoutIds
import api.operations.ViewIds

@AndroidEntryPoint(BaseMVPActivity::class)
class WorkoutReviewActivity : Hilt_WorkoutReviewActivity(),PageView,BaseWorkoutReviewFragment.Companion.WorkoutReviewListener{

    companion object {
        /**
         * These are the same extra keys the fragment reads from its arguments; a null programId is
         * simply not stored.
         */
        fun createIntent(context: Context, programId: Int?, workoutId: Int, date: String?): Intent {
            val intent = Intent(context, WorkoutReviewActivity::class.java)
            programId?.let { intent.putExtra("extra_program_id", it) }
            intent.putExtra("extra_workout_id", workoutId)
            intent.putExtra("extra_date", date)
            return intent
        }
    }

    override fun close() {
        finish()
    }

    override fun onCreate(savedBundle: Bundle?) {
        super.onCreate(savedBundle)

        DataBindingUtil.setContentView<ViewDataBinding>(this, LayoutIds.activityWorkoutReview)

        // Missing extras give a null programId and a workoutId of -1, and both values are passed
        // on unchanged.
        val programId = intent.extras?.getInt("extra_program_id", -1)?.takeIf { it != -1 }
        val workoutId = intent.extras?.getInt("extra_workout_id", -1) ?: -1
        val date = intent.extras?.getString("extra_date")

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing fragment and another replace would rebuild it needlessly.
        if (savedBundle == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(ViewIds.fragmentContainer, BaseWorkoutReviewFragment.newInstance(programId, workoutId, date))
            }.commit()
        }
    }

}

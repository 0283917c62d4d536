/*
 * Describes the screen event for the pause-feedback screen, which the presenter logs one second
 * after loadWorkout, carrying the ids and date it was given as training id, training day id and
 * training date.
 */
package workout.interruption

import android.os.Bundle
import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource

class TrainingPauseEvent(
    private val trainingId: Int,
    private val trainingDayId: Int,
    private val date: String
) : EventSource {

    override val event: AnalyticManager.Event
        get() = AnalyticManager.Event.FirebaseScreen("TrainingPlayer_PauseFeedback")

    override val bundle: Bundle
        get() = super.bundle.apply {
            putInt("training_id", trainingId)
            putInt("training_day_id", trainingDayId)
            putString("training_date", date)
        }
}

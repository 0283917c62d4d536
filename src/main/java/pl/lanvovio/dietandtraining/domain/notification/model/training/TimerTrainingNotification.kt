package pl.lanvovio.dietandtraining.domain.notification.model.training

import java.util.Date

/**
 *  Notification with countdown timer for a referenced program
 */
data class TimerTrainingNotification(override val id: Int, val programId: Int, val text: String, val deadline: Date) : TrainingNotification {
    /**
     * The type is fixed to TIMER; deadline is the point the countdown runs to.
     */
    override val type: TrainingNotificationType
        get() = TrainingNotificationType.TIMER
}

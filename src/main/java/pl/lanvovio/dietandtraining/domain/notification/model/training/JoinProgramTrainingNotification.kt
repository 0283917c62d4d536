/*
 * Data holder for a training notification that invites the user to join a program.
 */
package pl.lanvovio.dietandtraining.domain.notification.model.training

/**
 *  To join a program
 */
data class JoinProgramTrainingNotification(override val id: Int, val programId: Int, val title: String, val description: String?) : TrainingNotification {
    /**
     * Fixed, so this class always reports JOIN_PROGRAM.
     */
    override val type: TrainingNotificationType
        get() = TrainingNotificationType.JOIN_PROGRAM
}

/*
 * Data holder for a training notification that carries only an id and plain text.
 */
package pl.lanvovio.dietandtraining.domain.notification.model.training

/**
 *  Notification with a simple text message
 */
data class SimpleTextTrainingNotification(override val id: Int, val text: String) : TrainingNotification {
    /**
     * Fixed, so this class always reports SIMPLE_TEXT.
     */
    override val type: TrainingNotificationType
        get() = TrainingNotificationType.SIMPLE_TEXT
}

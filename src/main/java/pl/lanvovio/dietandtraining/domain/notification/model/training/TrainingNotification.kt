package pl.lanvovio.dietandtraining.domain.notification.model.training

/**
 *  Notification needs to have its own type defined and an id.
 */
interface TrainingNotification {

    /**
     * id belongs to the notification itself, apart from any programId it references.
     */
    val id: Int
    val type: TrainingNotificationType
}

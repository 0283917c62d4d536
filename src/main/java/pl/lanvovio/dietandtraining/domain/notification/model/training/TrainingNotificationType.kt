/*
 * Enumerates the kinds a training notification reports through its type.
 */
package pl.lanvovio.dietandtraining.domain.notification.model.training

enum class TrainingNotificationType {
    SIMPLE_TEXT,
    TIMER,
    JOIN_PROGRAM
}

/*
 * Each constant carries the lowercase key it is reported with; for example, PAUSED sends "paused".
 */
package analytics.mindfulness

/**
 * The phase a mindfulness exercise is in, as ExerciseEvents.BalancePhaseEvent reports it under
 * "balance_phase".
 */
enum class LocationEventFactory(val key: String) {
    PREPARE("prepare"),
    PLAY("play"),
    PAUSED("paused"),
}

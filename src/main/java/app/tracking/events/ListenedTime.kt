/*
 * Fixed listening thresholds, held in seconds.
 */
package app.tracking.events

/**
 * Marks of counted live-player time that are logged once each as listened_time (in seconds, as the
 * mindfulness player sends it). The code names no values: 15 s is the mindfulness player's mark.
 */
enum class ListenedTime(val duration: Int) {
    SECONDS_15(15);

    /**
     * Uses a Long multiply, so SECONDS_15 gives 15000 ms.
     */
    val durationMillis: Long get() = duration * 1000L
}

/*
 * Maps a repeat interval in days to milliseconds.
 */
package app.reminder

import java.util.concurrent.TimeUnit

/**
 * How far apart the auto-repeated workout reminders fire; the scheduler keeps them under its weekly tags.
 */
enum class ReminderInterval(private val days: Long) {
    WEEKLY(7);

    /**
     * WEEKLY gives 7 × 86,400,000 = 604,800,000 ms.
     */
    fun intervalInMillis(): Long = TimeUnit.DAYS.toMillis(days)
}

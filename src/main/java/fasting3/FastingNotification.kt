/*
 * Lists the fasting notification kinds. fromValue matches a name exactly, with case counting, and
 * returns null when no kind matches.
 */
package fasting3

enum class FastingNotification {
    END_OF_CYCLE,
    CYCLE_AUTOSTARTED,
    HOUR_TO_COMPLETE_FASTING,
    FASTING_COMPLETED,
    FASTING_STOPPED;

    companion object {
        fun fromValue(value: String): FastingNotification? {
            return values().find { it.name == value }
        }
    }
}

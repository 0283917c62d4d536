/*
 * Maps each local fasting setting to the string key it has in remote configuration, and decodes
 * remote flag values into booleans.
 */
package app.fasting.remote

enum class RemoteConfigKey(val remoteKey: String) {
    CONFIG("fastingHours"),
    AUTOSTART("autoStartEnabled"),
    NOTIFICATION_HOUR_TO_COMPLETE_FASTING("notification:oneHourBeforeFastingEnds"),
    NOTIFICATION_FASTING_COMPLETED("notification:fastingTimeReached"),
    NOTIFICATION_CYCLE_AUTOSTARTED("notification:fastingStart");

    companion object {

        /**
         * Only the exact strings "1" and "0" map to true and false; any other text, including
         * "true" or an empty string, gives null.
         */
        fun parseBooleanFlag(value: String): Boolean? {
            return when(value) {
                "1" -> true
                "0" -> false
                else -> null
            }
        }

        fun fromRemoteKey(key: String): RemoteConfigKey? {
            return values().find { it.remoteKey == key }
        }
    }
}

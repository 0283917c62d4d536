/*
 * Names the two live event kinds, and fromName returns null for any unmatched name.
 */
package live2

enum class LiveEventType {
    HOUR_TO_LIVE_START,
    LIVE_STARTED;

    companion object {
        fun fromName(value: String) =
            LiveEventType.values().firstOrNull { it.name == value }
    }
}

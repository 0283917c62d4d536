/*
 * Pairs a live event kind with a mutable enabled flag.
 */
package live2

data class LiveNotificationState(
    val notification: LiveEventType,
    var enabled: Boolean
)

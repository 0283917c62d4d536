package notifications

import live2.LiveEventType

/**
 * Whether the live notification of one type is switched on.
 */
data class NotificationResult(val type: LiveEventType, val enabled: Boolean)

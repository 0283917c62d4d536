/*
 * Builds the user-action payload for tapping a live-reminder push, with the live id and with
 * reminder and live type names from LiveStreamTracker; training streams always send
 * general_workout as their sub type.
 */
package livestream

import androidx.core.os.bundleOf
import app.livestream2.LiveStream.LiveStreamType
import app.notification.NotificationPayload
import live2.LiveEventType

class LiveReminderEvent(
    liveId: Int,
    notificationType: LiveEventType,
    type: LiveStreamType,
    defaultSubType: String?
) : NotificationPayload.UserActionPayload(
    bundleOf(
        "action" to "tap-push-live-reminder",
        "live_id" to liveId,
        "reminder_type" to LiveStreamTracker.reminderTypeName(notificationType),
        "live_type" to LiveStreamTracker.liveTypeName(type),
        "live_sub_type" to if (type == LiveStreamType.TRAINING) "general_workout" else defaultSubType
    )
)

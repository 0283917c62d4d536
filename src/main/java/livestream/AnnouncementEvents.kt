package livestream

import androidx.core.os.bundleOf
import app.notification.NotificationPayload

/** The announcement screen was shown (AnnouncementPresenter, for the BreathTimings announcement). */
class AnnouncementShownEvent : NotificationPayload.UserActionPayload(bundleOf("action" to "announcement-shown"))

/** The announcement screen was dismissed (AnnouncementPresenter, for the BreathTimings announcement). */
class AnnouncementDismissedEvent : NotificationPayload.UserActionPayload(bundleOf("action" to "announcement-dismissed"))

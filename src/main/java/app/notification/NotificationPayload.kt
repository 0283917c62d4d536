/*
 * Describes analytics events tied to notifications. Each payload names its event and adds its own
 * entries to the base bundle.
 */
package app.notification

import analytics.purchase.AnalyticManager.Event
import analytics.purchase.AnalyticManager.Event.Log
import analytics.purchase.EventSource
import android.content.Intent
import android.os.Bundle

sealed class NotificationPayload : EventSource {

    open class UserActionPayload(bundle: Bundle) : NotificationPayload() {

        private val userBundle: Bundle = bundle

        /**
         * Each read merges the stored user bundle into super.bundle, so user keys overwrite base
         * keys with the same name.
         */
        override val bundle: Bundle
            get() = super.bundle.apply {
                putAll(userBundle)
            }

        override val event: Event
            get() = Log("user_action")

        fun addToIntent(intent: Intent) {
            // Only the user bundle is attached to the intent, not the merged analytics bundle.
            intent.putExtra("on_click_notification_key", userBundle)
        }

        companion object
    }

    class NotificationsEnabledPayload(private val enabled: Boolean) : NotificationPayload() {

        override val bundle: Bundle
            get() = super.bundle.apply {
                putString("action", "notifications_enabled")
                putBoolean("enabled", enabled)
            }

        override val event: Event
            get() = Log("action")

        companion object
    }
}

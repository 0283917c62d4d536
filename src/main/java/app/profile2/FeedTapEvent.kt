/*
 * Builds the analytics event for a feed tap in Profile: a user_action log with action and location
 * keys, plus feed_ID only when an item id was given.
 */
package app.profile2

import analytics.purchase.AnalyticManager.Event
import analytics.purchase.EventSource
import android.os.Bundle

class FeedTapEvent(private val feedItemId: Int? = null): EventSource {
    companion object {}

    override val event: Event get() {
        return Event.Log("user_action")
    }

    override val bundle: Bundle get() {
        return super.bundle.apply {
            putString("action", "tap-feed")
            putString("location", "Profile")
            feedItemId?.let { putInt("feed_ID", it)}
        }
    }
}

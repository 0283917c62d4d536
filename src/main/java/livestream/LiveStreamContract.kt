/*
 * Shared analytics vocabulary for live streams. It maps a stream's status to upcoming, now or
 * past, and maps reminder and live types to the names that get logged. It also supplies
 * bundle-building interfaces that tap and promotion events mix in. Each interface extends the
 * bundle from its EventSource parent with live keys, and DrareLiaTap and LiveJoinTap derive every
 * field from a LiveStream and add their own action name.
 */
package livestream

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle
import app.livestream2.LiveStream
import app.livestream2.LiveStream.LiveStreamType
import live2.LiveEventType

interface LiveStreamContract {
    /**
     * key is the string logged as live_when or promoted_live_when.
     */
    enum class LiveState(val key: String) {
        UPCOMING("upcoming"), NOW("now"), PAST("past")
    }

    /**
     * STREAMING is checked before isArchival, so a streaming archival stream counts as NOW; a
     * stream that is neither streaming nor archival is UPCOMING.
     */
    fun stateOf(stream: LiveStream): LiveState = when {
        stream.status == LiveStream.Status2.STREAMING -> LiveState.NOW
        stream.isArchival -> LiveState.PAST
        else -> LiveState.UPCOMING
    }

    fun reminderTypeName(type: LiveEventType): String = when (type) {
        LiveEventType.HOUR_TO_LIVE_START -> "oneHour"
        LiveEventType.LIVE_STARTED -> "now"
    }

    fun liveTypeName(type: LiveStreamType): String = when (type) {
        LiveStreamType.NON_TRAINING -> "other"
        LiveStreamType.TRAINING -> "workout"
    }

    interface LiveStreamItem : EventSource {
        val id: Int?
        val type: LiveStreamType
        val subType: String?
        val state: LiveState?
        val location: String?

        override val bundle: Bundle get() = super.bundle.apply {
            putString("location", location)
            // live_id is left out, not zeroed, when id is null.
            id?.let { putInt("live_id", it) }
            putString("live_type", LiveStreamTracker.liveTypeName(type))
            // Training streams always log general_workout as their sub type; other streams log
            // subType, which may be null.
            if (type == LiveStreamType.TRAINING) {
                putString("live_sub_type", "general_workout")
            } else {
                putString("live_sub_type", subType)
            }
            state?.let {
                it.key?.let { putString("live_when", it) }
            }
        }
    }

    /**
     * Carries the same data as LiveStreamItem under promoted_ keys; unlike LiveStreamItem, it puts
     * promoted_live_when even when state is null.
     */
    interface PromotedLiveItem : EventSource {
        val id: Int?
        val type: LiveStreamType
        val subType: String?
        val state: LiveState?
        val location: String?

        fun liveTypeName(type: LiveStreamType): String = when (type) {
            LiveStreamType.NON_TRAINING -> "other"
            LiveStreamType.TRAINING -> "workout"
        }

        override val bundle: Bundle get() = super.bundle.apply {
            putString("location", location)
            id?.let { putInt("promoted_live_id", it) }
            putString("live_type", liveTypeName(type))
            if (type == LiveStreamType.TRAINING) {
                putString("live_sub_type", "general_workout")
            } else {
                putString("live_sub_type", subType)
            }
            putString("promoted_live_when", state?.key)
        }
    }

    /**
     * Each flag is added only when it is non-null.
     */
    interface NewLiveFlags: EventSource {
        val newLiveWorkout: Boolean?
        val newLiveOther: Boolean?

        override val bundle: Bundle get() = super.bundle.apply {
            newLiveWorkout?.let { putBoolean("new_live_workout", it) }
            newLiveOther?.let { putBoolean("new_live_other", it) }
        }
    }

    interface DrareLiaTap : LiveStreamItem {
        val stream: LiveStream

        /**
         * The action is put after the parent bundle is built, so it replaces any action key that
         * bundle already held.
         */
        override val bundle: Bundle get() = super.bundle.apply {
            putString("action", "tap-live_details")
        }

        override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log()

        override val id: Int?
            get() = stream.id

        override val type: LiveStreamType
            get() = stream.type

        /**
         * The sub type is the category name, and it is null when the stream has no category.
         */
        override val subType: String?
            get() = stream.category?.name

        override val state: LiveState?
            get() = LiveStreamTracker.stateOf(stream)
    }

    interface LiveJoinTap : LiveStreamItem {
        val stream: LiveStream

        /**
         * Uses the same derivation as DrareLiaTap; only the action name differs.
         */
        override val bundle: Bundle get() = super.bundle.apply {
            putString("action", "tap-live_join")
        }

        override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log()

        override val id: Int?
            get() = stream.id

        override val type: LiveStreamType
            get() = stream.type

        override val subType: String?
            get() = stream.category?.name

        override val state: LiveState?
            get() = LiveStreamTracker.stateOf(stream)
    }
}

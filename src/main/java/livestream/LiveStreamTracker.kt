/*
 * Object form of LiveStreamContract, plus the concrete events that pair a mindfulness Section with
 * a live stream. Each class extends BaseAnalyticsEvent and names which parent's bundle and event
 * it uses, so the live keys from the contract interfaces are what gets sent.
 */
package livestream

import analytics.mindfulness.BaseAnalyticsEvent
import analytics.purchase.AnalyticManager
import android.os.Bundle
import app.brilezo.Section
import app.livestream2.LiveStream
import app.livestream2.LiveStream.LiveStreamType
import livestream.LiveStreamContract.DrareLiaTap
import livestream.LiveStreamContract.LiveJoinTap
import livestream.LiveStreamContract.LiveState
import livestream.LiveStreamContract.PromotedLiveItem

object LiveStreamTracker : LiveStreamContract {
    /**
     * id, sub type and state are read once at construction. type is fixed to NON_TRAINING, so the
     * sub type logged is always the category name.
     */
    class MindfulnessLiveStream(
        mindfulnessCategory: Section,
        stream: LiveStream
    ) : BaseAnalyticsEvent(mindfulnessCategory), PromotedLiveItem {
        override val id: Int = stream.id

        override val subType = stream.category?.name

        override val type: LiveStreamType = LiveStreamType.NON_TRAINING

        override val state: LiveState? = stateOf(stream)

        override val bundle: Bundle get() = super<PromotedLiveItem>.bundle

        /** A plain log event, like the live tap items. */
        override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log()
    }

    /**
     * Delegates to LiveJoinTap, which reads every field from stream.
     */
    class LiveJoinTapItem(
        mindfulnessCategory: Section,
        override val stream: LiveStream
    ) : BaseAnalyticsEvent(mindfulnessCategory), LiveJoinTap {
        override val event: AnalyticManager.Event get() = super<LiveJoinTap>.event

        override val bundle: Bundle get() = super<LiveJoinTap>.bundle
    }

    class DrareLiaTapItem(
        mindfulnessCategory: Section,
        override val stream: LiveStream
    ) : BaseAnalyticsEvent(mindfulnessCategory), DrareLiaTap {
        override val event: AnalyticManager.Event get() = super<DrareLiaTap>.event

        override val bundle: Bundle get() = super<DrareLiaTap>.bundle
    }
}

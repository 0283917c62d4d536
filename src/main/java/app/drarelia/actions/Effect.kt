/*
 * Interface that lets a live-details action be reported as a live-stream item. Its subtype is the
 * label, its location is fixed, and its event is a log event. The bundle reuses LiveStreamItem's
 * default, reached through toBundle.
 */
package app.drarelia.actions

import analytics.purchase.AnalyticManager
import android.os.Bundle
import effects.EffectData
import livestream.LiveStreamContract

/**
 * An analytics action of the live-details screen: the live's id, type, category label and state
 * (LiveStreamItem's keys) and the action's payload. Logged as a user action.
 */
interface Effect : LiveStreamContract.LiveStreamItem {
    override val id: Int
    override val state: LiveStreamContract.LiveState
    val label: String?
    val appPayload: EffectData.Payload

    override val subType: String? get() = label

    /** The screen these actions happen on. */
    override val location: String? get() = "Live_details"

    /**
     * A new Log event object on every read.
     */
    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log()

    /**
     * super<LiveStreamItem> selects that interface's default bundle. Reading bundle here instead
     * would recurse endlessly, because bundle below calls toBundle.
     */
    fun toBundle(): Bundle = super<LiveStreamContract.LiveStreamItem>.bundle

    override val bundle: Bundle get() = toBundle()
}

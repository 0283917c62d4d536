/*
 * Lets a player event supply id, type, eventName and isEnabled, while subType, state and location
 * come from defaults built on the last two.
 */
package app.tracking.events

import app.livestream2.LiveStream
import livestream.LiveStreamContract

/**
 * The live player's analytics events: the shared live-stream fields (location, live_id, live_type,
 * live_sub_type, live_when) from [LiveStreamContract.LiveStreamItem], for the stream being played.
 */
interface PlayerEvent : LiveStreamContract.LiveStreamItem {
    override val id: Int
    override val type: LiveStream.LiveStreamType

    /** The stream's category name, sent as live_sub_type. */
    val eventName: String?

    /** Whether the stream is archival (a recording) rather than live now. */
    val isEnabled: Boolean

    override val subType: String? get() = eventName

    /**
     * state and location both depend on isEnabled, so they cannot disagree: a PAST state always
     * comes with the recording's location, and NOW with the live one.
     */
    override val state: LiveStreamContract.LiveState?
        get() = if (isEnabled) LiveStreamContract.LiveState.PAST else LiveStreamContract.LiveState.NOW

    /** The player's screen name: "Live_exercise" for a recording (as ExerciseEvents names an archived live), "Live_stream" otherwise. */
    override val location: String
        get() = if (isEnabled) "Live_exercise" else "Live_stream"
}

/*
 * A feed item that carries a LiveStream, whose default type getter always returns Live.
 */
package app.feed

import app.livestream2.LiveStream

/** A feed item for a live (upcoming or streaming) session, shown as a live card in the mindfulness list. */
interface MindfulnessLiveItem : Item {
    val stream: LiveStream

    override val type: MindfulnessType
        get() = MindfulnessType.Live
}

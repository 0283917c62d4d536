/*
 * Each subclass carries what the fragment needs for one navigation or player action. Because they
 * are data classes, two effects with equal payloads compare equal.
 */
package ui2

import app.feed.FeedItem
import app.livestream2.LiveStream
import app.mindfulness.MindfulnessPlayerModel
import breath2.SequenceType

/** One-off actions the mindfulness list's view models send to MindfulnessListFragment. */
sealed class PlayerEffect {
    /**
     * OpenBreath carries a breath SequenceType rather than a feed item.
     */
    data class OpenBreath(val item: SequenceType) : PlayerEffect()

    data class PodcastDetails(val item: FeedItem) : PlayerEffect()

    /**
     * AudioBookDetails narrows its item to FeedItem.Audiobook, while PodcastDetails accepts any
     * FeedItem.
     */
    data class AudioBookDetails(val item: FeedItem.Audiobook) : PlayerEffect()

    data class OpenPlayer(val item: MindfulnessPlayerModel) : PlayerEffect()

    /** A featured category header was tapped; position is the category id the pager selects. */
    data class ItemClicked(val position: Int) : PlayerEffect()

    /**
     * MiniPlayer, FullPlayer and OpenPlayer share one payload type, so a receiver tells them apart
     * only by class.
     */
    data class MiniPlayer(val item: MindfulnessPlayerModel) : PlayerEffect()

    data class FullPlayer(val item: MindfulnessPlayerModel) : PlayerEffect()

    /** A live card was tapped: its details. */
    data class LiveDetails(val stream: LiveStream) : PlayerEffect()

    /** Join on a live the user has access to: the stream player. */
    data class JoinLive(val stream: LiveStream) : PlayerEffect()

    /** Join on a live the user has no access to. */
    data class LiveLocked(val stream: LiveStream) : PlayerEffect()
}

/** Sent when the playback index falls to -1; no screen of the first commit reacts to it. */
object ChatMessageBar : PlayerEffect()

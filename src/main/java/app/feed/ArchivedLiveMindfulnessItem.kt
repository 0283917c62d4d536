/*
 * Feed entry for a recorded live mindfulness stream. It always reports the archived-live category
 * and exposes the playback length as clock text.
 */
package app.feed

import android.text.format.DateUtils
import app.livestream2.LiveStream
import app.mindfulness.MindfulnessPlayerModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArchivedLiveMindfulnessItem(
    override val id: Int,
    val title: String,
    override val isFeatured: Boolean,
    val stream: LiveStream
) : FeedItem.BaseItem(), AudioItem {

    override val category: MindfulnessPlayerModel.ContentCategory get() = MindfulnessPlayerModel.ContentCategory.ARCHIVED_LIVE

    /**
     * formatElapsedTime takes seconds, so 90 gives "01:30". When playback is missing, the duration
     * falls back to 0 and the text is "00:00".
     */
    val durationText: String
        get() = DateUtils.formatElapsedTime((stream.playback?.duration ?: 0).toLong())
}

/*
 * Feed entry wrapping a live stream with a title. It reports the archived-live category and is
 * always featured, whatever the stream holds.
 */
package app.feed

import app.livestream2.LiveStream
import app.mindfulness.MindfulnessPlayerModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveMindfulnessItem(
    override val id: Int,
    val title: String,
    override val stream: LiveStream
) : FeedItem(), MindfulnessLiveItem {

    override val category: MindfulnessPlayerModel.ContentCategory get() = MindfulnessPlayerModel.ContentCategory.ARCHIVED_LIVE

    override val isFeatured: Boolean get() = true
}

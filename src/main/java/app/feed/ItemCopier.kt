package app.feed

import app.mindfulness.MindfulnessPlayerModel

// Models other than reels and podcasts are returned unchanged.
fun MindfulnessPlayerModel.withDuration(duration: Int): MindfulnessPlayerModel {
    return when (this) {
        is FeedItem.Reel -> copy(duration = duration)
        is FeedItem.Podcast -> copy(duration = duration)
        else -> this
    }
}

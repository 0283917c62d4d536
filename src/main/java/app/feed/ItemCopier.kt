package app.feed

import app.mindfulness.MindfulnessPlayerModel

// Models other than reels and podcasts are returned unchanged.
fun MindfulnessPlayerModel.withDuration(duration: Int): MindfulnessPlayerModel {
    // The duration argument is stored as currentPosition, not as the duration.
    return when (this) {
        is FeedItem.Reel -> copy(currentPosition = duration)
        is FeedItem.Podcast -> copy(currentPosition = duration)
        else -> this
    }
}

package app.livestream2

/** A category of the live catalogue. */
sealed class LiveCategory : LiveItem() {
    /** The on-demand (recorded) live workouts of one category. */
    data class OnDemandWorkoutCategory(val streams: List<LiveStream>) : LiveCategory()
}

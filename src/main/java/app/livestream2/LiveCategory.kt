package app.livestream2

/** A category of the live catalogue. */
sealed class LiveCategory : LiveItem() {
    /** The on-demand (recorded) live workouts of one category (its id and name as the backend gives them). */
    data class OnDemandWorkoutCategory(val id: Int, val name: String, val streams: List<LiveStream>) : LiveCategory()
}

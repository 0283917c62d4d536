/*
 * Describes one exercise step with durations, media lists, a numeric type and slug, all nullable.
 */
package pl.lanvovio.dietandtraining.core.model

data class ExerciseDetails(
    var id: Int?,
    var title: String?,
    var duration: Int?,
    var durationWithPreview: Int?,
    var imageUrl: String?,
    var video: List<Video>?,
    var audio: List<Audio>?,
    var description: String?,
    var type: Int?,
    var typeSlug: String?,
) {
    /**
     * String slugs that match a String field such as typeSlug, not the Int type.
     */
    companion object {
        const val TYPE_BREAK = "break"
        const val TYPE_EXERCISE = "exercise"
    }
}

/*
 * Derives the preview length by subtracting duration from durationWithPreview, as a Long.
 */
@file:JvmName("ExerciseDetailsEntityKt")

package pl.lanvovio.dietandtraining.data.database.realm

fun ExerciseDetailsEntity.previewDuration(): Long {
    return durationWithPreview.toLong() - duration.toLong()
}

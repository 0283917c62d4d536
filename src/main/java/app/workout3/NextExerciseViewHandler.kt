/*
 * How the next-exercise preview is shown and changed.
 */
package app.workout3

import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity

/** The player's next-exercise preview as NextExerciseFragment drives it (implemented by NextExercisePreviewView). */
interface NextExerciseViewHandler {
    /**
     * The flag chooses the favourites list.
     */
    fun setFavorite(useFavoritesList: Boolean)
    fun showStart()
    fun showStop()
    /**
     * Fills the preview from the next exercise's details.
     */
    fun bind(nextExercise: ExerciseDetailsEntity)
    fun showLoadingState()
    fun hideLoadingState()
}

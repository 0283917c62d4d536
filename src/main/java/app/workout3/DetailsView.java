/*
 * Shows or hides an exercise details entity and, separately, a text note.
 */
package app.workout3;

import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity;

public interface DetailsView {
    void showExercise(ExerciseDetailsEntity details);

    void showNote(String text);

    void hideExercise();

    void hideNote();
}

/*
 * Details screen controls: loading state, a favorite flag, start and stop toggles, and binding an
 * ExerciseDetailsEntity.
 */
package app.workout3;

import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity;

public interface DetailsControls {
    void showLoadingState();

    void hideLoadingState();

    void setFavorite(boolean value);

    void showStop();

    void showStart();

    void bind(ExerciseDetailsEntity details);
}

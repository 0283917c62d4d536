/*
 * View contract for an exercise screen: title and subtitle text, a timer the caller starts and
 * stops, showing, hiding or clearing an ExerciseDetailsEntity, and showing an ExerciseGroupEntity.
 */
package app.workout3;

import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity;
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity;

public interface ExerciseView {
    void setTitle(String title);

    void setSubtitle(String subtitle);

    void clearDetails();

    void startTimer();

    void stopTimer();

    void hideDetails();

    void showDetails(ExerciseDetailsEntity details);

    void showGroup(ExerciseGroupEntity group);
}

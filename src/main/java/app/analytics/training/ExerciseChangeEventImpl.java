/*
 * Concrete final subclass that passes all five constructor arguments unchanged to
 * ExerciseChangeEvent and adds no behaviour of its own.
 */
package app.analytics.training;

public final class ExerciseChangeEventImpl extends ExerciseChangeEvent {
    public ExerciseChangeEventImpl(Integer trainingId, int trainingDayId, boolean nextExercise, String exerciseName, String trainingPlanName) {
        super(trainingId, trainingDayId, nextExercise, exerciseName, trainingPlanName);
    }
}

/*
 * Concrete final subclass that forwards its four arguments unchanged, so trainingId may still be
 * null here.
 */
package app.analytics.training;

public final class PreviewNextExerciseEventImpl extends PreviewNextExerciseEvent {
    public PreviewNextExerciseEventImpl(Integer trainingId, int trainingDayId, String exerciseName, String trainingPlanName) {
        super(trainingId, trainingDayId, exerciseName, trainingPlanName);
    }
}

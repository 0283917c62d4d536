/*
 * Takes a primitive id and boxes it, so "training_id" is always present.
 */
package app.analytics.training;

public final class ResumeExerciseEventImpl extends ResumeExerciseEvent {
    public ResumeExerciseEventImpl(int trainingId, int trainingDayId) {
        super(Integer.valueOf(trainingId), trainingDayId);
    }
}

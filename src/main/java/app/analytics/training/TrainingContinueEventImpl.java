/*
 * Concrete final subclass that forwards all three arguments unchanged, including a null
 * trainingId.
 */
package app.analytics.training;

public final class TrainingContinueEventImpl extends TrainingContinueEvent {
    public TrainingContinueEventImpl(Integer trainingId, int trainingDayId, boolean trainingFinished) {
        super(trainingId, trainingDayId, trainingFinished);
    }
}

/*
 * Concrete final subclass that forwards trainingId unchanged to TrainingDetailsSingleEvent.
 */
package app.analytics.training;

public final class TrainingDetailsSingleEventImpl extends TrainingDetailsSingleEvent {
    public TrainingDetailsSingleEventImpl(int trainingId) {
        super(trainingId);
    }
}

/*
 * Concrete final subclass that forwards trainingId unchanged to TrainingPreselectEvent2.
 */
package app.analytics.training;

public final class TrainingPreselectEventImpl extends TrainingPreselectEvent2 {
    public TrainingPreselectEventImpl(int trainingId) {
        super(trainingId);
    }
}

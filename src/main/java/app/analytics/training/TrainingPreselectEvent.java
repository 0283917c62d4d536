/*
 * Concrete preselect tap event; forwards the training id and continuing flag unchanged.
 */
package app.analytics.training;

public final class TrainingPreselectEvent extends BaseTrainingPreselectEvent {
    public TrainingPreselectEvent(int i, boolean z) {
        super(i, z);
    }
}

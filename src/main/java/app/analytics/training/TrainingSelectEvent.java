/*
 * Concrete select tap event; forwards the selected training id to the base.
 */
package app.analytics.training;

public final class TrainingSelectEvent extends BaseTrainingSelectEvent {
    public TrainingSelectEvent(int i) {
        super(i);
    }
}

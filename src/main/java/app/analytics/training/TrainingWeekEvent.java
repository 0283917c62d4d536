/*
 * Concrete week tap event; forwards the training id and week number unchanged.
 */
package app.analytics.training;

public final class TrainingWeekEvent extends BaseTrainingWeekEvent {
    public TrainingWeekEvent(int i, int i2) {
        super(i, i2);
    }
}

/*
 * Concrete day-info tap event; passes training id, week and day id unchanged to the base.
 */
package app.analytics.training;

public final class TrainingDayInfoEvent extends BaseTrainingDayInfoEvent {
    public TrainingDayInfoEvent(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

/*
 * Concrete repeat event; a null training id makes the base log the restart variant.
 */
package app.analytics.training;

public final class TrainingRepeatEvent extends BaseTrainingRepeatEvent {
    public TrainingRepeatEvent(Integer num, int i, boolean z) {
        super(num, i, z);
    }
}

/*
 * Concrete start event; passes the nullable id, day id and finished flag through.
 */
package app.analytics.training;

public final class TrainingStartEvent extends BaseTrainingStartEvent {
    public TrainingStartEvent(Integer num, int i, boolean z) {
        super(num, i, z);
    }
}

/*
 * Concrete plan-details tap event; forwards the training id and continuing flag unchanged.
 */
package app.analytics.training;

public final class TrainingPlanDetailsEvent extends BaseTrainingPlanDetailsEvent {
    public TrainingPlanDetailsEvent(int i, boolean z) {
        super(i, z);
    }
}

/*
 * Instantiable plan-finished screen event; the training id goes straight to the base.
 */
package app.analytics.training;

public final class TrainingPlanFinishedScreenView extends TrainingPlanFinishedScreen {
    public TrainingPlanFinishedScreenView(int i) {
        super(i);
    }
}

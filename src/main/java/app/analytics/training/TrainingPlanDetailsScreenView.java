/*
 * Instantiable plan-details screen event that passes its training id straight to the base.
 */
package app.analytics.training;

public final class TrainingPlanDetailsScreenView extends TrainingPlanDetailsScreen {
    public TrainingPlanDetailsScreenView(int i) {
        super(i);
    }
}

/*
 * The single shared TrainingPlanFilterEvent2; the private constructor blocks any other instance.
 */
package app.analytics.training;

public final class TrainingPlanFilterObject extends TrainingPlanFilterEvent2 {
    public static final TrainingPlanFilterObject INSTANCE = new TrainingPlanFilterObject();

    private TrainingPlanFilterObject() {
    }
}

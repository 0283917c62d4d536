/*
 * Records a "tap-preview_next_exercise" action at the TrainingPlayer location as a "user_action"
 * log event with the training and day ids plus the exercise and plan names. The values are fixed
 * at construction and copied into a fresh default bundle on each getBundle call.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.DefaultImpls;

public abstract class PreviewNextExerciseEvent implements EventSource {

    /**
     * Nullable; when it is null the "training_id" key is omitted, while "training_day_id" is
     * always written.
     */
    private final Integer trainingId;

    private final int trainingDayId;

    private final String exerciseName;

    private final String trainingPlanName;

    public PreviewNextExerciseEvent(Integer trainingId, int trainingDayId, String exerciseName, String trainingPlanName) {
        this.trainingId = trainingId;
        this.trainingDayId = trainingDayId;
        this.exerciseName = exerciseName;
        this.trainingPlanName = trainingPlanName;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = DefaultImpls.getBundle(this);
        bundle.putString("action", "tap-preview_next_exercise");
        bundle.putString("location", "TrainingPlayer");
        Number num = this.trainingId;
        if (num != null) {
            bundle.putInt("training_id", num.intValue());
        }
        bundle.putInt("training_day_id", this.trainingDayId);
        // Neither name is checked here; a null string is stored under its key as a null value and
        // not skipped.
        bundle.putString("exercise", this.exerciseName);
        bundle.putString("trainingplan", this.trainingPlanName);
        return bundle;
    }
}

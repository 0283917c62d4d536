/*
 * Records a "tap-pause_exercise" action at the TrainingPlayer location as a "user_action" log
 * event that carries the training and training-day ids.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.DefaultImpls;

public abstract class PauseExerciseEvent implements EventSource {

    /**
     * Nullable; a null value leaves "training_id" out of the bundle, while "training_day_id" is
     * always written.
     */
    private final Integer trainingId;

    private final int trainingDayId;

    public PauseExerciseEvent(Integer trainingId, int trainingDayId) {
        this.trainingId = trainingId;
        this.trainingDayId = trainingDayId;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        // Starts from the interface's default bundle; the puts below replace any entries it had
        // under the same keys.
        Bundle bundle = DefaultImpls.getBundle(this);
        bundle.putString("action", "tap-pause_exercise");
        bundle.putString("location", "TrainingPlayer");
        Number num = this.trainingId;
        if (num != null) {
            bundle.putInt("training_id", num.intValue());
        }
        bundle.putInt("training_day_id", this.trainingDayId);
        return bundle;
    }
}

/*
 * Logs the start of a training day with the same shape as the settings tap plus a finished flag;
 * the location and the presence of training_id depend on whether the nullable training id is set.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

import kotlin.Unit;

public abstract class BaseTrainingStartEvent implements EventSource {
    private final boolean finished;
    private final Integer trainingId;
    private final int trainingDayId;

    public BaseTrainingStartEvent(Integer num, int i, boolean z) {
        this.trainingId = num;
        this.trainingDayId = i;
        this.finished = z;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        String string;
        Unit unit;
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        bundleDefaultBundle.putString("action", "tap-training_start");
        Integer num = this.trainingId;
        // With an id the bundle gets training_id as an int and location TrainingDay; unit is set
        // so the fallback below is skipped.
        if (num != null) {
            bundleDefaultBundle.putInt("training_id", num.intValue());
            bundleDefaultBundle.putString("location", "TrainingDay");
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Null id: the location becomes TrainingPlanDetails_single and no training_id key is
        // written.
        if (unit == null) {
            bundleDefaultBundle.putString("location", "TrainingPlanDetails_single");
        }
        bundleDefaultBundle.putInt("training_day_id", this.trainingDayId);
        // The finished flag is sent as yes or no rather than as a boolean.
        if (this.finished) {
            string = "yes";
        } else {
            string = "no";
        }
        bundleDefaultBundle.putString("training_finished", string);
        return bundleDefaultBundle;
    }
}

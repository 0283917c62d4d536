/*
 * Logs a tap on training settings; the action is fixed, the location depends on whether a training
 * id was supplied, and the day id is always recorded.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

import kotlin.Unit;

public abstract class BaseTrainingSettingsEvent implements EventSource {
    private final Integer trainingId;
    private final int trainingDayId;

    public BaseTrainingSettingsEvent(Integer num, int i) {
        this.trainingId = num;
        this.trainingDayId = i;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Unit unit;
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        bundleDefaultBundle.putString("action", "tap-training_settings");
        Integer num = this.trainingId;
        // A non-null id such as 3 adds training_id 3 as an int and location TrainingDay, and sets
        // unit so the fallback below is skipped.
        if (num != null) {
            bundleDefaultBundle.putInt("training_id", num.intValue());
            bundleDefaultBundle.putString("location", "TrainingDay");
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Only when the id was null is the location set to TrainingPlanDetails_single, and
        // training_id is then absent from the bundle.
        if (unit == null) {
            bundleDefaultBundle.putString("location", "TrainingPlanDetails_single");
        }
        bundleDefaultBundle.putInt("training_day_id", this.trainingDayId);
        return bundleDefaultBundle;
    }
}

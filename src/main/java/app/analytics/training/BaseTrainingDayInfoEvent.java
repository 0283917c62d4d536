/*
 * Logs a tap on a training day's info as a user_action event whose bundle carries the training,
 * week and day identifiers; concrete subclasses such as TrainingDayInfoEvent only forward their
 * constructor arguments.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

public abstract class BaseTrainingDayInfoEvent implements EventSource {
    private final int trainingDayId;
    private final int trainingId;
    private final int trainingWeek;

    /**
     * Argument order is training id, week, day id; all three are plain ints, so swapping them at a
     * call site silently logs values under the wrong keys.
     */
    public BaseTrainingDayInfoEvent(int i, int i2, int i3) {
        this.trainingId = i;
        this.trainingWeek = i2;
        this.trainingDayId = i3;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        bundleDefaultBundle.putString("action", "tap-training_day_info");
        bundleDefaultBundle.putString("location", "TrainingPlanDetails");
        // All three numbers are stored as decimal strings, so a training id of 42 is sent as "42"
        // rather than as an int.
        bundleDefaultBundle.putString("training_id", String.valueOf(this.trainingId));
        bundleDefaultBundle.putString("training_week", String.valueOf(this.trainingWeek));
        bundleDefaultBundle.putString("training_day_id", String.valueOf(this.trainingDayId));
        return bundleDefaultBundle;
    }
}

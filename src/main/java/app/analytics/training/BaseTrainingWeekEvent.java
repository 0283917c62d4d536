/*
 * Logs a tap on one week of a training plan in plan details, recording the training id and the
 * week number.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

public abstract class BaseTrainingWeekEvent implements EventSource {
    private final int trainingId;
    private final int trainingWeek;

    /**
     * First argument is the training id and second the week; both are logged as decimal strings,
     * so week 2 of training 10 yields "10" and "2".
     */
    public BaseTrainingWeekEvent(int i, int i2) {
        this.trainingId = i;
        this.trainingWeek = i2;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        bundleDefaultBundle.putString("action", "tap-training_week");
        bundleDefaultBundle.putString("location", "TrainingPlanDetails");
        bundleDefaultBundle.putString("training_id", String.valueOf(this.trainingId));
        bundleDefaultBundle.putString("training_week", String.valueOf(this.trainingWeek));
        return bundleDefaultBundle;
    }
}

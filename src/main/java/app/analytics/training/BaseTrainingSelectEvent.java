/*
 * Logs the user selecting a training from the plan details screen as a user_action event carrying
 * only the selected training id.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

public abstract class BaseTrainingSelectEvent implements EventSource {
    private final int trainingId;

    public BaseTrainingSelectEvent(int i) {
        this.trainingId = i;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        bundleDefaultBundle.putString("action", "tap-training_select");
        bundleDefaultBundle.putString("location", "TrainingPlanDetails");
        // The id is stored as a string, so 15 becomes "15".
        bundleDefaultBundle.putString("training_id", String.valueOf(this.trainingId));
        return bundleDefaultBundle;
    }
}

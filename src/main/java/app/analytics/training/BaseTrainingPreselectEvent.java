/*
 * Logs a tap preselecting a training on the plan list screen; the bundle has the same shape as the
 * plan-details tap but its own action and location.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

public abstract class BaseTrainingPreselectEvent implements EventSource {
    private final boolean continuing;
    private final int trainingId;

    public BaseTrainingPreselectEvent(int i, boolean z) {
        this.trainingId = i;
        this.continuing = z;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        bundleDefaultBundle.putString("action", "tap-training_preselect");
        bundleDefaultBundle.putString("location", "TrainingPlanList");
        bundleDefaultBundle.putString("training_id", String.valueOf(this.trainingId));
        // As in the plan-details tap, continuing=true is logged as "continue" and false as "new",
        // and the id is sent as a string.
        bundleDefaultBundle.putString("training_selected", this.continuing ? "continue" : "new");
        return bundleDefaultBundle;
    }
}

/*
 * Records a "tap-training_preselect" action at the "TrainingPlanList_single" location as a
 * "user_action" log event.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.DefaultImpls;

public abstract class TrainingPreselectEvent2 implements EventSource {

    private final int trainingId;

    public TrainingPreselectEvent2(int trainingId) {
        this.trainingId = trainingId;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = DefaultImpls.getBundle(this);
        bundle.putString("action", "tap-training_preselect");
        bundle.putString("location", "TrainingPlanList_single");
        // trainingId is a primitive, so this key is always written on top of the interface's
        // default bundle.
        bundle.putInt("training_id", trainingId);
        return bundle;
    }
}

/*
 * Records a "tap-training_filter_find" action at the TrainingPlanList location as a "user_action"
 * log event with no further parameters.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.DefaultImpls;

public abstract class TrainingFilterFindEvent implements EventSource {

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        // Only the action and location keys are added to the interface's default bundle.
        Bundle bundle = DefaultImpls.getBundle(this);
        bundle.putString("action", "tap-training_filter_find");
        bundle.putString("location", "TrainingPlanList");
        return bundle;
    }
}

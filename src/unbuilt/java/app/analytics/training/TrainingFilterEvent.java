package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.EventSourceDefaults;

/**
 * Tap on the filter in the plan list, with only action and location.
 */
public abstract class TrainingFilterEvent implements EventSource {

    @Override
    public AnalyticManager.Event b() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle d() {
        Bundle bundle = EventSourceDefaults.toBundle(this);
        bundle.putString("action", "tap-training_filter");
        bundle.putString("location", "TrainingPlanList");
        return bundle;
    }
}

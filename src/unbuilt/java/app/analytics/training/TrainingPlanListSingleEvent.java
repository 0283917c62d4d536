package app.analytics.training;

import analytics.purchase.AnalyticsTracker;
import analytics.purchase.EventSource;

/**
 * Single plan list screen. d() is not overridden here, so subclasses supply the bundle.
 */
public abstract class TrainingPlanListSingleEvent implements EventSource {

    @Override
    public AnalyticsTracker.Event b() {
        return new AnalyticsTracker.Event.FirebaseScreen("TrainingPlanList_single");
    }
}

/*
 * Fixes the screen event to "TrainingPlanList_single" for subclasses; getBundle is not implemented
 * here and is left to them.
 */
package app.analytics.training;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public abstract class TrainingPlanListSingleEvent implements EventSource {

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("TrainingPlanList_single");
    }
}

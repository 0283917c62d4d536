/*
 * Records a "tap-promoted_join" action at the TrainingPlanList location as a "user_action" log
 * event, keyed by the promoted program id.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.DefaultImpls;

public abstract class PromotedJoinEvent implements EventSource {

    private final int programId;

    public PromotedJoinEvent(int programId) {
        this.programId = programId;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = DefaultImpls.getBundle(this);
        bundle.putString("action", "tap-promoted_join");
        bundle.putString("location", "TrainingPlanList");
        // programId is a primitive, so "promoted_program_ID" is always present here, unlike in
        // TrainingPlanListEvent, where it is optional.
        bundle.putInt("promoted_program_ID", programId);
        return bundle;
    }
}

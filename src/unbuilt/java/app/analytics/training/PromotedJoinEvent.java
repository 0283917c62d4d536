package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticsTracker;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.EventSourceDefaults;

/**
 * Tap on joining a promoted program. The bundle mirrors the discard event except for the action.
 */
public abstract class PromotedJoinEvent implements EventSource {

    private final int programId;

    public PromotedJoinEvent(int programId) {
        this.programId = programId;
    }

    @Override
    public AnalyticsTracker.Event b() {
        return new AnalyticsTracker.Event.LogEvent("user_action", null, null, 6, null);
    }

    @Override
    public Bundle d() {
        Bundle bundle = EventSourceDefaults.toBundle(this);
        bundle.putString("action", "tap-promoted_join");
        bundle.putString("location", "TrainingPlanList");
        bundle.putInt("promoted_program_ID", programId);
        return bundle;
    }
}

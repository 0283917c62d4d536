/*
 * Reports the "TrainingPlanList" screen as a Firebase screen event, optionally tagged with a
 * promoted program id and with whether its join button is active.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.DefaultImpls;

public abstract class TrainingPlanListEvent implements EventSource {

    private final Integer programId;

    private final Boolean joinActive;

    public TrainingPlanListEvent(Integer programId, Boolean joinActive) {
        this.programId = programId;
        this.joinActive = joinActive;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("TrainingPlanList");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = DefaultImpls.getBundle(this);
        // Each of the two values is written only when it is non-null; e.g. programId 12 with
        // joinActive null yields just "promoted_program_ID" = 12.
        Number num = this.programId;
        if (num != null) {
            bundle.putInt("promoted_program_ID", num.intValue());
        }
        Boolean bool = this.joinActive;
        if (bool != null) {
            bundle.putBoolean("join_button_active", bool.booleanValue());
        }
        return bundle;
    }
}

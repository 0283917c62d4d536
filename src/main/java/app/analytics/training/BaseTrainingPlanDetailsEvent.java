/*
 * Logs a tap that opens a plan's details from the category workout list, recording the training id
 * and whether the constructor flag marked the plan as continuing or new.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

public abstract class BaseTrainingPlanDetailsEvent implements EventSource {
    private final boolean continuing;
    private final int trainingId;

    public BaseTrainingPlanDetailsEvent(int i, boolean z) {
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
        bundleDefaultBundle.putString("action", "tap-training_plan_details");
        bundleDefaultBundle.putString("location", "CategoryWorkoutList");
        bundleDefaultBundle.putString("training_id", String.valueOf(this.trainingId));
        // The boolean is flattened to text: true gives "continue" and false gives "new", so this
        // key never holds a raw boolean.
        bundleDefaultBundle.putString("training_selected", this.continuing ? "continue" : "new");
        return bundleDefaultBundle;
    }
}

/*
 * Describes a view of the training plan details screen as a screen event rather than a user_action
 * log, attaching the training id to the default bundle as a string.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

public abstract class TrainingPlanDetailsScreen implements EventSource {
    private final int trainingId;

    public TrainingPlanDetailsScreen(int i) {
        this.trainingId = i;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("TrainingPlanDetails");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        bundleDefaultBundle.putString("training_id", String.valueOf(this.trainingId));
        return bundleDefaultBundle;
    }
}

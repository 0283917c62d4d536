/*
 * Describes a view of the plan-finished screen as a screen event named TrainingPlanFinished,
 * adding the training id to the default bundle as a decimal string.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

public abstract class TrainingPlanFinishedScreen implements EventSource {
    private final int trainingId;

    public TrainingPlanFinishedScreen(int i) {
        this.trainingId = i;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("TrainingPlanFinished");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        bundleDefaultBundle.putString("training_id", String.valueOf(this.trainingId));
        return bundleDefaultBundle;
    }
}

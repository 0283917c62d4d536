/*
 * Describes a view of the training player screen as a screen event; unlike the plan screens it
 * stores training_id as an int, so readers of that key must handle both types across events.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

public abstract class TrainingPlayerScreen implements EventSource {
    private final int trainingId;

    public TrainingPlayerScreen(int i) {
        this.trainingId = i;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("TrainingPlayer");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        bundleDefaultBundle.putInt("training_id", this.trainingId);
        return bundleDefaultBundle;
    }
}

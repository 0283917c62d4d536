/*
 * Describes a view of the training select-accept screen as a screen event, adding training_id as
 * an int to the default bundle; subclasses only supply the id.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

public abstract class TrainingSelectAcceptScreen implements EventSource {
    private final int trainingId;

    public TrainingSelectAcceptScreen(int i) {
        this.trainingId = i;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("TrainingSelectAccept");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        bundleDefaultBundle.putInt("training_id", this.trainingId);
        return bundleDefaultBundle;
    }
}

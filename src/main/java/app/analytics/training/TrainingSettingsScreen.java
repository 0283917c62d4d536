/*
 * Describes a view of the training settings screen as a screen event whose bundle is the interface
 * default with no extra keys.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

public abstract class TrainingSettingsScreen implements EventSource {
    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("TrainingSettings");
    }

    @Override
    public Bundle getBundle() {
        return EventSource.DefaultImpls.getBundle(this);
    }
}

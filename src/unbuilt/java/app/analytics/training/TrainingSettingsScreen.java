package app.analytics.training;

import android.os.Bundle;

import analytics.AnalyticsTracker;

import analytics.purchase.EventSource;

/**
 * Settings screen view that carries only the default bundle fields.
 */
public abstract class TrainingSettingsScreen implements EventSource {
    @Override
    public AnalyticsTracker.Event getEvent() {
        return new AnalyticsTracker.Event.FirebaseScreen("TrainingSettings");
    }

    @Override
    public Bundle getBundle() {
        return EventSource.DefaultImpls.defaultBundle(this);
    }
}

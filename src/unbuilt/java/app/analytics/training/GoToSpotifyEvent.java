package app.analytics.training;

import android.os.Bundle;

import analytics.AnalyticsTracker;

import analytics.purchase.EventSource;

/**
 * Stateless tap in TrainingPlayer that sends only action and location.
 */
public final class GoToSpotifyEvent implements EventSource {
    @Override
    public AnalyticsTracker.Event getEvent() {
        return new AnalyticsTracker.Event.LogEvent("user_action", null, null, 6, null);
    }

    @Override
    public Bundle getBundle() {
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.defaultBundle(this);
        bundleDefaultBundle.putString("action", "go_to_spotify");
        bundleDefaultBundle.putString("location", "TrainingPlayer");
        return bundleDefaultBundle;
    }
}

/*
 * Logs the go-to action from the training player screen as a user_action event; it has no fields,
 * so every instance writes the same action and location keys.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

public final class GoToSpotifyEvent implements EventSource {
    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        bundleDefaultBundle.putString("action", "go_to_spotify");
        bundleDefaultBundle.putString("location", "TrainingPlayer");
        return bundleDefaultBundle;
    }
}

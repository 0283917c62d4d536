/*
 * Logs the connect action from the training settings screen as a user_action event, together with
 * the connected flag passed to the constructor.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

public final class ConnectSpotifyEvent implements EventSource {
    private final boolean spotifyConnected;

    public ConnectSpotifyEvent(boolean z) {
        this.spotifyConnected = z;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        bundleDefaultBundle.putString("action", "connect_spotify");
        bundleDefaultBundle.putString("location", "TrainingSettings");
        // Unlike the yes/no and continue/new strings in sibling events, this flag is stored as a
        // real boolean.
        bundleDefaultBundle.putBoolean("spotify_connected", this.spotifyConnected);
        return bundleDefaultBundle;
    }
}

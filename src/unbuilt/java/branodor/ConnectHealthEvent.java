package branodor;

import android.os.Bundle;

import analytics.purchase.AnalyticsTracker;
import analytics.purchase.EventSource;

public final class ConnectHealthEvent implements EventSource {

    public static final ConnectHealthEvent INSTANCE = new ConnectHealthEvent();

    private ConnectHealthEvent() { }

    @Override
    public AnalyticsTracker.Event getParams() {
        // Reported as a screen, unlike the user_action events beside it.
        return new AnalyticsTracker.Event.FirebaseScreen("ConnectHealth");
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = EventSource.EventSourceDefaults.toBundle(this);
        // Put after the defaults, replacing any health_app value they set.
        bundle.putString("health_app", "google");
        return bundle;
    }
}

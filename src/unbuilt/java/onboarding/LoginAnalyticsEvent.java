package onboarding;

import android.os.Bundle;

import analytics.AnalyticsTracker;
import analytics.purchase.EventSource;

public abstract class LoginAnalyticsEvent implements EventSource {
    @Override
    public AnalyticsTracker.Event getEvent() {
        // Every user tap event shares the same name; the action and location are given in the
        // bundle.
        return new AnalyticsTracker.Event.LogEvent("user_action", null, null, 6, null);
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = EventSource.EventSourceDefaults.toBundle(this);
        // These keys tell this tap apart from the other user_action events.
        bundle.putString("action", "tap-login");
        bundle.putString("location", "S1");
        return bundle;
    }
}

package onboarding;

import android.os.Bundle;

import analytics.AnalyticsTracker;
import analytics.purchase.EventSource;

public abstract class StartAnalyticsEvent implements EventSource {
    @Override
    public AnalyticsTracker.Event getEvent() {
        return new AnalyticsTracker.Event.LogEvent("user_action", null, null, 6, null);
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = EventSource.EventSourceDefaults.toBundle(this);
        // These keys tell this tap apart from the login tap on the same screen.
        bundle.putString("action", "tap-start");
        bundle.putString("location", "S1");
        return bundle;
    }
}

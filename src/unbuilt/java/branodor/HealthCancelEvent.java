package branodor;

import android.os.Bundle;

import analytics.purchase.AnalyticsTracker;
import analytics.purchase.EventSource;

/**
 * Stateless singleton; use INSTANCE.
 */
public final class HealthCancelEvent implements EventSource {

    public static final HealthCancelEvent INSTANCE = new HealthCancelEvent();

    private HealthCancelEvent() { }

    @Override
    public AnalyticsTracker.Event getParams() {
        return new AnalyticsTracker.Event.LogEvent("user_action", null, null, 6, null);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = EventSource.EventSourceDefaults.toBundle(this);
        // Put after the defaults, so it replaces any action value they set.
        bundle.putString("action", "Health_Cancel");
        return bundle;
    }
}

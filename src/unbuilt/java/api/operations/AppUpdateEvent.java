package api.operations;

import android.os.Bundle;

import analytics.purchase.AnalyticsTracker;
import analytics.purchase.EventSource;

/**
 * Stateless event source, reached only through INSTANCE because the constructor is private.
 */
public final class AppUpdateEvent implements EventSource {
    public static final AppUpdateEvent INSTANCE = new AppUpdateEvent();

    @Override // analytics.purchase.EventSource
    public AnalyticsTracker.Event getEvent() {
        // A new Event is built on every call, so callers never share one instance.
        return new AnalyticsTracker.Event.LogEvent("app_updated", null, null, 6, null);
    }

    @Override // analytics.purchase.EventSource
    public Bundle getBundle() {
        return EventSource.EventSourceDefaults.toBundle(this);
    }

    private AppUpdateEvent() {
    }
}

/*
 * Provides one analytics event source, reached through INSTANCE, that reports an app update as a
 * log event and leaves bundle building to the EventSource default.
 */
package api.operations;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public final class AppUpdateEvent implements EventSource {
    public static final AppUpdateEvent INSTANCE = new AppUpdateEvent();

    @Override // analytics.purchase.EventSource
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("app_updated", "", "");
    }

    @Override // analytics.purchase.EventSource
    public Bundle getBundle() {
        return EventSource.DefaultImpls.getBundle(this);
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private AppUpdateEvent() {
    }
}

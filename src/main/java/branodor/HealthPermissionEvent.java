/*
 * Singleton analytics source for the health permission step. Like its siblings, it sends a
 * user_action log whose bundle adds action Health_Permission to the default bundle.
 */
package branodor;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public final class HealthPermissionEvent implements EventSource {

    public static final HealthPermissionEvent INSTANCE = new HealthPermissionEvent();

    private HealthPermissionEvent() { }

    @Override
    public AnalyticManager.Event getEvent() {
        // The log event is identical across the health events, so changing the action string below
        // is the only way to tell them apart.
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = EventSource.DefaultImpls.getBundle(this);
        bundle.putString("action", "Health_Permission");
        return bundle;
    }
}

/*
 * Analytics source for a start tap: it reports a user_action log event with empty second and third
 * names, and tags the bundle with action and location.
 */
package onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public abstract class StartAnalyticsEvent implements EventSource {
    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        // Starts from the interface's default bundle so its contents are kept, then adds or
        // overwrites the two keys below.
        Bundle bundle = EventSource.DefaultImpls.getBundle(this);
        bundle.putString("action", "tap-start");
        bundle.putString("location", "S1");
        return bundle;
    }
}

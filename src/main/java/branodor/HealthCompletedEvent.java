/*
 * Singleton analytics source for a finished health step. It logs a generic user_action event whose
 * bundle carries action Health_Completed on top of the EventSource defaults.
 */
package branodor;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public final class HealthCompletedEvent implements EventSource {

    public static final HealthCompletedEvent INSTANCE = new HealthCompletedEvent();

    private HealthCompletedEvent() { }

    @Override
    public AnalyticManager.Event getEvent() {
        // This event shares its name with the sibling health events, and the bundle below is what
        // gives it its own meaning.
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = EventSource.DefaultImpls.getBundle(this);
        bundle.putString("action", "Health_Completed");
        return bundle;
    }
}

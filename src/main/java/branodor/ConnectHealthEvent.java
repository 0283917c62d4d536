/*
 * Singleton analytics source that reports a Firebase screen named ConnectHealth. Its bundle starts
 * from the EventSource default and then adds a fixed health_app value.
 */
package branodor;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public final class ConnectHealthEvent implements EventSource {

    public static final ConnectHealthEvent INSTANCE = new ConnectHealthEvent();

    private ConnectHealthEvent() { }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("ConnectHealth");
    }

    @Override
    public Bundle getBundle() {
        // Starting from the interface's default bundle keeps any keys it supplies, with health_app
        // layered on top.
        Bundle bundle = EventSource.DefaultImpls.getBundle(this);
        bundle.putString("health_app", "google");
        return bundle;
    }
}

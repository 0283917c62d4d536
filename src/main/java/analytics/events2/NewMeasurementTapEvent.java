/*
 * Singleton analytics source for a tap on the new-measurement action: it logs a generic
 * "user_action" event and puts the action name into its bundle.
 */
package analytics.events2;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

import android.os.Bundle;

public final class NewMeasurementTapEvent implements EventSource {
    public static final NewMeasurementTapEvent INSTANCE = new NewMeasurementTapEvent();

    private NewMeasurementTapEvent() {
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        // Start from the interface's default bundle and add the action key, so whatever the
        // default bundle holds is kept alongside it.
        Bundle bundle = EventSource.DefaultImpls.getBundle(this);
        bundle.putString("action", "tap-new_measurement");
        return bundle;
    }
}

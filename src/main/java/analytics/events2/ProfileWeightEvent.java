/*
 * Singleton analytics source that reports the "Profile_weight" screen through a FirebaseScreen
 * event; its bundle is the interface default with nothing added.
 */
package analytics.events2;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

import android.os.Bundle;

public final class ProfileWeightEvent implements EventSource {
    public static final ProfileWeightEvent INSTANCE = new ProfileWeightEvent();

    private ProfileWeightEvent() {
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("Profile_weight");
    }

    @Override
    public Bundle getBundle() {
        return EventSource.DefaultImpls.getBundle(this);
    }
}

/*
 * Singleton analytics source that reports the "Profile_weight_error" screen as a FirebaseScreen
 * event, using only the interface's default bundle with no extra parameters.
 */
package analytics.events2;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

import android.os.Bundle;

public final class ProfileWeightErrorEvent implements EventSource {
    public static final ProfileWeightErrorEvent INSTANCE = new ProfileWeightErrorEvent();

    private ProfileWeightErrorEvent() {
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("Profile_weight_error");
    }

    @Override
    public Bundle getBundle() {
        return EventSource.DefaultImpls.getBundle(this);
    }
}

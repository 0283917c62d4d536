package onboarding;

import android.os.Bundle;

import analytics.AnalyticsTracker;
import analytics.purchase.EventSource;

public abstract class ScreenViewEvent implements EventSource {
    @Override
    public AnalyticsTracker.Event getEvent() {
        // Reports that screen S1 was viewed.
        return new AnalyticsTracker.Event.FirebaseScreen("S1");
    }

    @Override
    public Bundle getBundle() {
        return EventSource.EventSourceDefaults.toBundle(this);
    }
}

/*
 * Analytics source that reports a view of screen S1 through the FirebaseScreen event type, and
 * returns the interface's default bundle unchanged.
 */
package onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public abstract class ScreenViewEvent implements EventSource {
    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("S1");
    }

    @Override
    public Bundle getBundle() {
        return EventSource.DefaultImpls.getBundle(this);
    }
}

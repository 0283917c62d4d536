/*
 * Supplies the analytics event for the register screen, a Firebase screen event named Register.
 * The bundle comes from EventSource's default bundle logic rather than being built here.
 */
package app.onboarding2;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public abstract class BaseRegisterScreen implements EventSource {
    @Override // analytics.purchase.EventSource
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("Register");
    }

    @Override // analytics.purchase.EventSource
    public Bundle getBundle() {
        return EventSource.DefaultImpls.getBundle(this);
    }
}

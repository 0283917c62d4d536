/*
 * Singleton analytics event source for the settings screen. Its event is a FirebaseScreen named
 * "settings", and its bundle comes from the interface's default implementation.
 */
package settings;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public final class SettingsTab implements EventSource {

    public static final SettingsTab INSTANCE = new SettingsTab();

    private SettingsTab(){}

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("settings");
    }

    @Override
    public Bundle getBundle() {
        return EventSource.DefaultImpls.getBundle(this);
    }
}

/*
 * Tutorial-completion event that logs under the three names held by TutorialEvent. It also adds
 * the stored user analytics id to the bundle as af_customer_user_id.
 */
package onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import app.preferences2.PreferenceStore;

import app.di.AppComponent;

import pl.lanvovio.dietandtraining.BaseApplication;

public final class TutorialCompleteEvent extends TutorialEvent {
    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log(getEventName(), getFacebookEventName(), getAppsFlyerEventName());
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = super.getBundle();
        AppComponent component = BaseApplication.componentFrom(BaseApplication.Companion.getInstance());
        // str stays null when the component or its preference store is unavailable, and the key is
        // then still put, with a null value.
        String str = null;
        if (component != null) {
            PreferenceStore appPreferenceStore = component.preferences();
            if (appPreferenceStore != null) {
                // The literal text "null" is passed as the default, which differs from the Java
                // null left in str when no store is reachable.
                str = appPreferenceStore.getString("pref-user-analytics-id", "null");
            }
        }
        bundle.putString("af_customer_user_id", str);
        return bundle;
    }
}

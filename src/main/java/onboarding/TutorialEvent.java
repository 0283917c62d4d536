/*
 * Holds the tutorial-completion event names for the general log, Facebook and AppsFlyer, and
 * exposes them through final getters. Subclasses such as TutorialCompleteEvent use these getters
 * to build their event.
 */
package onboarding;

import android.os.Bundle;

import analytics.purchase.EventSource;

public abstract class TutorialEvent implements EventSource {
    private final String appsFlyerEventName;
    /**
     * Set inline while the other two names are assigned in the constructor; all three are fixed
     * for the life of the instance.
     */
    private final String eventName = "tutorial_complete";
    private final String facebookEventName;

    public TutorialEvent() {
        this.facebookEventName = "fb_mobile_tutorial_completion";
        this.appsFlyerEventName = "af_tutorial_completion";
    }

    @Override
    public Bundle getBundle() {
        // Returns the interface's default bundle unchanged; subclasses add their own keys on top
        // through super.getBundle().
        return EventSource.DefaultImpls.getBundle(this);
    }

    public final String getAppsFlyerEventName() {
        return this.appsFlyerEventName;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final String getFacebookEventName() {
        return this.facebookEventName;
    }
}

package app.analytics.training;

import android.os.Bundle;

import analytics.AnalyticsTracker;

import analytics.purchase.EventSource;

/**
 * Tap on all workouts in TrainingDay, sending only action and location.
 */
public abstract class AllWorkoutsTapEvent implements EventSource {
    @Override
    public AnalyticsTracker.Event getEvent() {
        return new AnalyticsTracker.Event.LogEvent("user_action", null, null, 6, null);
    }

    @Override
    public Bundle getBundle() {
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.defaultBundle(this);
        bundleDefaultBundle.putString("action", "tap-all_workouts");
        bundleDefaultBundle.putString("location", "TrainingDay");
        return bundleDefaultBundle;
    }
}

/*
 * Describes a tap on the all-workouts entry of the training day screen as a user_action log event;
 * getBundle starts from the interface's default bundle and adds only action and location keys.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

public abstract class AllWorkoutsTapEvent implements EventSource {
    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        bundleDefaultBundle.putString("action", "tap-all_workouts");
        bundleDefaultBundle.putString("location", "TrainingDay");
        return bundleDefaultBundle;
    }
}

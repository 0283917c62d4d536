/*
 * Reports the "TrainingPlanFilter" screen as a Firebase screen event with no parameters of its
 * own.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.DefaultImpls;

public abstract class TrainingPlanFilterEvent2 implements EventSource {

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("TrainingPlanFilter");
    }

    @Override
    public Bundle getBundle() {
        // Adds no keys, so the bundle is exactly the interface's default one.
        return DefaultImpls.getBundle(this);
    }
}

/*
 * Reports the "TrainingPlanDetails_single" screen as a Firebase screen event whose bundle always
 * holds the given training id.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.DefaultImpls;

public abstract class TrainingDetailsSingleEvent implements EventSource {

    private final int trainingId;

    public TrainingDetailsSingleEvent(int trainingId) {
        this.trainingId = trainingId;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("TrainingPlanDetails_single");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = DefaultImpls.getBundle(this);
        // Added on top of the interface's default bundle and replaces any "training_id" it already
        // held.
        bundle.putInt("training_id", trainingId);
        return bundle;
    }
}

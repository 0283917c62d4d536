/*
 * Builds the analytics payload for a tap on an alternative program in plan details: a user_action
 * log event whose bundle holds the action, the location and two training ids.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

public final class AlternativeProgramEvent implements EventSource {
    private final int sourceTrainingId;
    private final int trainingId;

    /**
     * The first argument is logged as source_training_id and the second as training_id; both go in
     * as ints, while most sibling events store training_id as a string.
     */
    public AlternativeProgramEvent(int i, int i2) {
        this.sourceTrainingId = i;
        this.trainingId = i2;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        bundleDefaultBundle.putString("location", "TrainingPlanDetails");
        bundleDefaultBundle.putString("action", "tap-alternative_program");
        bundleDefaultBundle.putInt("source_training_id", this.sourceTrainingId);
        bundleDefaultBundle.putInt("training_id", this.trainingId);
        return bundleDefaultBundle;
    }
}

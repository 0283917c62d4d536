/*
 * Logs a repeat or restart of a training day, choosing the action and location from whether a
 * training id is present, and in both cases recording the day id and the finished flag.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;

import analytics.purchase.EventSource;

import kotlin.Unit;

public abstract class BaseTrainingRepeatEvent implements EventSource {
    private final boolean finished;
    /**
     * Nullable: null selects the restart variant of the event and leaves training_id out of the
     * bundle.
     */
    private final Integer trainingId;
    private final int trainingDayId;

    public BaseTrainingRepeatEvent(Integer num, int i, boolean z) {
        this.trainingId = num;
        this.trainingDayId = i;
        this.finished = z;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        String string;
        Unit unit;
        Bundle bundleDefaultBundle = EventSource.DefaultImpls.getBundle(this);
        Integer num = this.trainingId;
        // With an id such as 7 the bundle gets action tap-training_repeat, location TrainingDay
        // and training_id 7 as an int; unit records that this branch ran.
        if (num != null) {
            int iIntValue = num.intValue();
            bundleDefaultBundle.putString("action", "tap-training_repeat");
            bundleDefaultBundle.putString("location", "TrainingDay");
            bundleDefaultBundle.putInt("training_id", iIntValue);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Reached only when trainingId was null, so it logs tap-training_restart at
        // TrainingPlanDetails_single with no training_id key.
        if (unit == null) {
            bundleDefaultBundle.putString("action", "tap-training_restart");
            bundleDefaultBundle.putString("location", "TrainingPlanDetails_single");
        }
        bundleDefaultBundle.putInt("training_day_id", this.trainingDayId);
        // The finished flag is sent as the text yes or no.
        if (this.finished) {
            string = "yes";
        } else {
            string = "no";
        }
        bundleDefaultBundle.putString("training_finished", string);
        return bundleDefaultBundle;
    }
}

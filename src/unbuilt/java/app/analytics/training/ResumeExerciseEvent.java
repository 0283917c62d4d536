package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticsTracker;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.EventSourceDefaults;

/**
 * Player resume tap. The optional training id is skipped when null.
 */
public abstract class ResumeExerciseEvent implements EventSource {

    private final Integer trainingId;

    private final int trainingDayId;

    public ResumeExerciseEvent(Integer trainingId, int trainingDayId) {
        this.trainingId = trainingId;
        this.trainingDayId = trainingDayId;
    }

    @Override
    public AnalyticsTracker.Event b() {
        return new AnalyticsTracker.Event.LogEvent("user_action", null, null, 6, null);
    }

    @Override
    public Bundle d() {
        Bundle bundle = EventSourceDefaults.toBundle(this);
        bundle.putString("action", "tap-resume_exercise");
        bundle.putString("location", "TrainingPlayer");
        Number num = this.trainingId;
        if (num != null) {
            bundle.putInt("training_id", num.intValue());
        }
        bundle.putInt("training_day_id", this.trainingDayId);
        return bundle;
    }
}

/*
 * Records a "tap-training_download" action as a "user_action" log event. The location string
 * depends on whether a training id was supplied.
 */
package app.analytics.training;

import android.os.Bundle;

import kotlin.Unit;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.DefaultImpls;

public abstract class TrainingDownloadEvent implements EventSource {

    private final Integer trainingId;

    private final int trainingDayId;

    private final boolean trainingFinished;

    public TrainingDownloadEvent(Integer trainingId, int trainingDayId, boolean trainingFinished) {
        this.trainingId = trainingId;
        this.trainingDayId = trainingDayId;
        this.trainingFinished = trainingFinished;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = DefaultImpls.getBundle(this);
        bundle.putString("action", "tap-training_download");
        Number num = this.trainingId;
        // Marks whether the non-null branch ran; null means there is no training id, which selects
        // the other location.
        Unit unit;
        if (num != null) {
            bundle.putInt("training_id", num.intValue());
            bundle.putString("location", "TrainingDay");
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Example: trainingId 7 gives training_id 7 and location "TrainingDay", while a null
        // trainingId gives no training_id and location "TrainingPlanDetails_single".
        if (unit == null) {
            bundle.putString("location", "TrainingPlanDetails_single");
        }
        bundle.putInt("training_day_id", this.trainingDayId);
        // Stored as the string "yes" or "no", not as a boolean.
        bundle.putString("training_finished", this.trainingFinished ? "yes" : "no");
        return bundle;
    }
}

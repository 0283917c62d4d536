/*
 * Reports the "TrainingDay" screen as a Firebase screen event with the training id and an optional
 * source training id.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.DefaultImpls;

public abstract class TrainingDayEvent implements EventSource {

    /**
     * Nullable; when it is null the "source_training_id" key is left out, while trainingId is a
     * primitive and is always written under "training_id".
     */
    private final Integer sourceTrainingId;

    private final int trainingId;

    public TrainingDayEvent(Integer sourceTrainingId, int trainingId) {
        this.sourceTrainingId = sourceTrainingId;
        this.trainingId = trainingId;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.FirebaseScreen("TrainingDay");
    }

  @Override
  public Bundle getBundle() {
    Bundle bundle = DefaultImpls.getBundle(this);
    Number num = this.sourceTrainingId;
    if (num != null) {
      bundle.putInt("source_training_id", num.intValue());
    }
    bundle.putInt("training_id", this.trainingId);
    return bundle;
  }
}

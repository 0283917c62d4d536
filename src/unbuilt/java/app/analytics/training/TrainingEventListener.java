/*
 * Callback that hands a TrainingHostFragment to its single onTrainingEvent method.
 */
package app.analytics.training;

public interface TrainingEventListener {
    void onTrainingEvent(TrainingHostFragment trainingHostFragment);
}

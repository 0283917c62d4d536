/*
 * Describes a change-exercise tap in the TrainingPlayer as a "user_action" log event that carries
 * the training and day ids, the direction, the exercise and the plan name. Subclasses only supply
 * the constructor values. getEvent and getBundle read nothing but final fields, so they can be
 * called in any order and as often as needed.
 */
package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.DefaultImpls;

public abstract class ExerciseChangeEvent implements EventSource {

    /**
     * Nullable; when it is null, getBundle leaves the "training_id" key out instead of writing a
     * default.
     */
    private final Integer trainingId;

    private final int trainingDayId;

    private final boolean nextExercise;

    private final String exerciseName;

    private final String trainingPlanName;

    public ExerciseChangeEvent(Integer trainingId, int trainingDayId, boolean nextExercise, String exerciseName, String trainingPlanName) {
        this.trainingId = trainingId;
        this.trainingDayId = trainingDayId;
        this.nextExercise = nextExercise;
        this.exerciseName = exerciseName;
        this.trainingPlanName = trainingPlanName;
    }

    @Override
    public AnalyticManager.Event getEvent() {
        return new AnalyticManager.Event.Log("user_action", "", "");
    }

    @Override
    public Bundle getBundle() {
        // Starts from the interface's default bundle; each put below replaces any entry it already
        // held under the same key.
        Bundle bundle = DefaultImpls.getBundle(this);
        bundle.putString("action", "tap-change_exercise");
        bundle.putString("location", "TrainingPlayer");
        Number num = trainingId;
        if (num != null) {
            bundle.putInt("training_id", num.intValue());
        }
        bundle.putInt("training_day_id", this.trainingDayId);
        // true is written as "next" and false as "previous".
        bundle.putString("exercise_change", this.nextExercise ? "next" : "previous");
        bundle.putString("exercise", this.exerciseName);
        bundle.putString("trainingplan", this.trainingPlanName);
        return bundle;
    }
}

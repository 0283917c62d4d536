/*
 * Static setter that stores a WorkoutPlanPresenter in a BaseWorkoutPlanFragment's
 * workoutPlanPresenter field.
 */
package app.main;

public abstract class PresenterInjector {

    public static void setPresenter(BaseWorkoutPlanFragment $this$presenter, WorkoutPlanPresenter presenter) {
        $this$presenter.workoutPlanPresenter = presenter;
    }
}

/*
 * Static setter that stores a WorkoutPresenter in a BasePlayerFragment's presenter field.
 */
package app.workout3;

public abstract class FragmentInjector {

    public static void setComponent(BasePlayerFragment $this$component, WorkoutPresenter model) {
        $this$component.presenter = model;
    }
}

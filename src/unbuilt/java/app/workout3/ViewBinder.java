/*
 * Interface the generated component is cast to so it can inject a NextExerciseFragment.
 */
package app.workout3;

public interface ViewBinder {

    public void inject(NextExerciseFragment fragment);

}

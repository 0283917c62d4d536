/*
 * Alias of WorkoutView that declares no members of its own.
 */
package app.workout3;

public interface FullWorkoutView extends WorkoutView {
}

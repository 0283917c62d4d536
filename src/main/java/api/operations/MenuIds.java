/*
 * Four menu ids copied from R: workout settings, single workout, workout plan and profile.
 * menu_workout_plan keeps R's own name while the others are renamed.
 */
package api.operations;

/** Menus the app's screens inflate through this name, each set from the app's generated R. */
public final class MenuIds {
    private MenuIds() {}

    public static final int workoutSettings = pl.lanvovio.dietandtraining.R.menu.workout_settings;
    public static final int singleWorkout = pl.lanvovio.dietandtraining.R.menu.single_workout;
    public static final int menu_workout_plan = pl.lanvovio.dietandtraining.R.menu.menu_workout_plan;
    public static final int profileMenu = pl.lanvovio.dietandtraining.R.menu.profile_menu;
}

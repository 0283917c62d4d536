/*
 * Returns the workouts route pair, WorkoutsScreen with NavigationActivity2, from
 * NavigationScreens.routes after ProvidedValues.requireNonNull.
 */
package app.di;

import inject.ScreenTrackable;
import kotlin.Pair;
import provision.ProvidedValues;

public abstract class WorkoutsRouteProvider implements ScreenTrackable {

    public static Pair provideWorkoutsRoute() {
        Pair route = NavigationScreens.routes.workoutsRoute();
        return (Pair) ProvidedValues.requireNonNull(route);
    }
}

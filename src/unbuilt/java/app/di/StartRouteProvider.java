/*
 * Returns the start route pair, MainScreen$Start with NavigationActivity2, from
 * NavigationScreens.routes after ProvidedValues.requireNonNull.
 */
package app.di;

import inject.ScreenTrackable;
import kotlin.Pair;
import provision.ProvidedValues;

public abstract class StartRouteProvider implements ScreenTrackable {

    public static Pair provideStartRoute() {
        Pair route = NavigationScreens.routes.startRoute();
        return (Pair) ProvidedValues.requireNonNull(route);
    }
}

/*
 * Returns the first-screen route pair, FirstScreen with NavigationActivity2, from
 * NavigationScreens.routes after ProvidedValues.requireNonNull.
 */
package app.di;

import inject.ScreenTrackable;
import kotlin.Pair;
import provision.ProvidedValues;

public abstract class FirstRouteProvider implements ScreenTrackable {

    public static Pair provideFirstRoute() {
        Pair route = NavigationScreens.routes.firstRoute();
        return (Pair) ProvidedValues.requireNonNull(route);
    }
}

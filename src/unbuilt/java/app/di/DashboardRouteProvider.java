/*
 * Returns the dashboard route pair from NavigationScreens.routes, which pairs DashboardScreen with
 * NavigationActivity2, after ProvidedValues.requireNonNull.
 */
package app.di;

import inject.ScreenTrackable;
import kotlin.Pair;
import provision.ProvidedValues;

public abstract class DashboardRouteProvider implements ScreenTrackable {

    public static Pair provideDashboardRoute() {
        Pair route = NavigationScreens.routes.dashboardRoute();
        return (Pair) ProvidedValues.requireNonNull(route);
    }
}

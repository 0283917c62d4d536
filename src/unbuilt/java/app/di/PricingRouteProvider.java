/*
 * Returns the pricing route pair, PricingScreen with PricingActivity rather than
 * NavigationActivity2, after ProvidedValues.requireNonNull.
 */
package app.di;

import inject.ScreenTrackable;
import kotlin.Pair;
import provision.ProvidedValues;

public abstract class PricingRouteProvider implements ScreenTrackable {

    public static Pair providePricingRoute() {
        Pair route = NavigationScreens.routes.pricingRoute();
        return (Pair) ProvidedValues.requireNonNull(route);
    }
}

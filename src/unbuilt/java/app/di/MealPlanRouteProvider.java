/*
 * Returns the meal-plan route pair, MealPlanScreen with NavigationActivity2, from
 * NavigationScreens.routes after ProvidedValues.requireNonNull.
 */
package app.di;

import inject.ScreenTrackable;
import kotlin.Pair;
import provision.ProvidedValues;

public abstract class MealPlanRouteProvider implements ScreenTrackable {

    public static Pair provideMealPlanRoute() {
        Pair route = NavigationScreens.routes.mealPlanRoute();
        return (Pair) ProvidedValues.requireNonNull(route);
    }
}

/*
 * Defines the screen routes as pairs of Kotlin class references; each Routes method pairs a screen
 * class with the activity class that hosts it. Every screen maps to NavigationActivity2 except
 * PricingScreen, which maps to PricingActivity. The route providers read these pairs through the
 * routes constant.
 */
package app.di;

import kotlin.Pair;
import reflect.Reflection;
import tuples.MapBuilder;

import pl.lanvovio.dietandtraining.domain.navigation.DashboardScreen;
import pl.lanvovio.dietandtraining.domain.navigation.FirstScreen;
import pl.lanvovio.dietandtraining.domain.navigation.MealPlanScreen;
import pl.lanvovio.dietandtraining.domain.navigation.PricingScreen;
import pl.lanvovio.dietandtraining.domain.navigation.WorkoutsScreen;
import pl.lanvovio.dietandtraining.ui.navigation.MainScreen$Start;
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity2;
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity;

public interface NavigationScreens {

    /**
     * Interface fields are implicitly public static final, so this is the one shared Routes
     * object.
     */
    Routes routes = Routes.INSTANCE;

    final class Routes {
        /**
         * A private constructor plus this eager instance keep Routes to a single object. It holds
         * no fields, so each method builds its pair again on every call.
         */
        static final Routes INSTANCE = new Routes();

        private Routes() { }

        /**
         * Each pair puts the screen class first and the host activity second.
         */
        public final Pair startRoute() {
            return MapBuilder.pairOf(Reflection.kotlinClass(MainScreen$Start.class),
                    Reflection.kotlinClass(NavigationActivity2.class));
        }

        public final Pair firstRoute() {
            return MapBuilder.pairOf(Reflection.kotlinClass(FirstScreen.class),
                    Reflection.kotlinClass(NavigationActivity2.class));
        }

        public final Pair dashboardRoute() {
            return MapBuilder.pairOf(Reflection.kotlinClass(DashboardScreen.class),
                    Reflection.kotlinClass(NavigationActivity2.class));
        }

        public final Pair mealPlanRoute() {
            return MapBuilder.pairOf(Reflection.kotlinClass(MealPlanScreen.class),
                    Reflection.kotlinClass(NavigationActivity2.class));
        }

        public final Pair workoutsRoute() {
            return MapBuilder.pairOf(Reflection.kotlinClass(WorkoutsScreen.class),
                    Reflection.kotlinClass(NavigationActivity2.class));
        }

        public final Pair pricingRoute() {
            return MapBuilder.pairOf(Reflection.kotlinClass(PricingScreen.class),
                    Reflection.kotlinClass(PricingActivity.class));
        }
    }
}

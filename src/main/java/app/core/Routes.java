/*
 * Singleton AppRoutes that returns fixed path strings and holds one map from the menu route
 * binding key to the day plan and favourite meals paths. The static initializer builds that map
 * once from the instance's own path methods.
 */
package app.core;

import app.menu.DeepLinkIds;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class Routes extends AppRoutes {
    public static final int MAX_VISIBLE_DAYS = 8;

    /**
     * Declared before the static block, so the instance already exists when the block calls
     * dayPlanPath and favouriteMealsPath; moved below the block, it would still be null there.
     */
    public static final Routes INSTANCE = new Routes();

    private static final Map<String, List<String>> routeMap;

    static {
        // The menu route bindings map to the day plan and favourite meals routes
        routeMap = MapsKt.mapOf(TuplesKt.to(
                DeepLinkIds.INSTANCE.getMenuRouteBindings(),
                CollectionsKt.listOf(new String[]{Routes.INSTANCE.dayPlanPath(), Routes.INSTANCE.favouriteMealsPath()})
        ));
    }

    private Routes() {
    }

    public final String dayPlanPath() {
        return "/day-plan";
    }

    public Map<String, List<String>> getRouteMap() {
        return routeMap;
    }

    public final String knowledgePath() {
        return "/knowledge";
    }

    public final String addMeasurementPath() {
        return "/measurements/add";
    }

    public final String shoppingListPath() {
        return "/shopping-list";
    }

    public final String favouriteMealsPath() {
        return "/favourite-meals";
    }
}

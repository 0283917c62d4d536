/*
 * Holds a single constant class-name string and returns it unchanged from a static getter.
 */
package app.navigation.core;

public abstract class NavigationViewModelKeys {
    private static final String FEATURE_NAVIGATION_VIEW_MODEL = "pl.lanvovio.dietandtraining.common.feature.navigation.FeatureNavigationViewModel";

    public static String getViewModelName() {
        return FEATURE_NAVIGATION_VIEW_MODEL;
    }
}

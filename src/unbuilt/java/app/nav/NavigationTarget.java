/*
 * Stateless singleton whose getActivityName calls Class.getName, giving the package-qualified
 * binary name on each call.
 */
package app.nav;

import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity;

// returns the class name of NavigationActivity.
public final class NavigationTarget {

    public static final NavigationTarget INSTANCE = new NavigationTarget();

    private NavigationTarget() { }

    public final String getActivityName() {
        return NavigationActivity.class.getName();
    }
}

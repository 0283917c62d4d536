/*
 * Returns the class name from NavigationTarget, which names NavigationActivity rather than the
 * NavigationActivity2 used by the routes.
 */
package app.nav;

import inject.ScreenTrackable;
import provision.ProvidedValues;

public abstract class NavigationNameProvider implements ScreenTrackable {

    public static String provideActivityName() {
        String name = NavigationTarget.INSTANCE.getActivityName();
        return (String) ProvidedValues.requireNonNull(name);
    }
}

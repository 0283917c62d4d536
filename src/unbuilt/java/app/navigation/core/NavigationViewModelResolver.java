/*
 * Returns the navigation view-model class name from NavigationViewModelKeys, passed through a
 * non-null check.
 */
package app.navigation.core;

import checks.NullChecks;

import di.ScreenTrackable;

public abstract class NavigationViewModelResolver implements ScreenTrackable {
    public static String resolveViewModelName() {
        return (String) NullChecks.requireNonNull(NavigationViewModelKeys.getViewModelName());
    }
}

/*
 * Static setter that stores a LiveItemsUseCase in a NavigationActivity's presenter field,
 * replacing any earlier value.
 */
package ui.navigation.injection;

import app.evnotix.LiveItemsUseCase;

import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity;

public abstract class NavigationFieldInjector {
    public static void injectNavigator(NavigationActivity activity, LiveItemsUseCase providesPresenter) {
        activity.presenter = providesPresenter;
    }
}

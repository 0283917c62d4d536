package ui.navigation.injection;

import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity;

/**
 * Single-method contract that performs injection into a NavigationActivity.
 */
public interface NavigationActivityBinder {
    void injectActivity(NavigationActivity activity);
}

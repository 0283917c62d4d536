/*
 * Callback that is handed the screen to navigate to.
 */
package app.navigation4;

import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen;

public interface NavigationCallback {
    void onNavigate(NavigationScreen screen);
}

/*
 * Single-method listener whose one callback, onNavigateBack, takes no arguments.
 */
package ui.navigation.injection;

public interface NavigationActionListener {
    void onNavigateBack();
}

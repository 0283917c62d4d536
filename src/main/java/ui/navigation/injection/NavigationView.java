/*
 * Contract for a view that can refresh, reload, colour its navigation bar and show or hide its
 * status bar, plus a static helper that applies default arguments.
 */
package ui.navigation.injection;

public interface NavigationView {
    abstract class NavigationViewDefaults {
        // Bit 2 of the mask selects the default colour
        public static void setNavigationBarColorWithDefaults(NavigationView navigationView, boolean light, int color, int defaultsMask, Object marker) {
            if (marker == null) {
                // Example: a mask of 2 or 3 forces color to 0, while a mask of 1 keeps the
                // caller's color.
                if ((defaultsMask & 2) != 0) {
                    color = 0;
                }
                navigationView.setNavigationBarColor(light, color);
                return;
            }
            // A non-null marker is always rejected, so the helper only works without it.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setNavigationBarColor");
        }
    }

    void refresh();

    void reload();

    void setNavigationBarColor(boolean light, int color);

    void setStatusBarVisible(boolean visible);
}

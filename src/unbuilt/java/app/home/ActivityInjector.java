/*
 * Implemented by the generated component; HiltFragmentBase calls it once to inject a
 * MainTabsFragment2.
 */
package app.home;

public interface ActivityInjector {
    void injectActivity(MainTabsFragment2 mainTabsFragment2);
}

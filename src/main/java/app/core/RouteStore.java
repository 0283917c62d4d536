/*
 * Declares route lookups: base and current routes, menu-item resolution, and active or locked
 * checks.
 */
package app.core;

public interface RouteStore {
    String getBaseRoute();

    String resolveRoute(String menuItemId);

    boolean isRouteActive(String routeId);

    boolean isRouteLocked(String routeId);

    String getCurrentRoute();
}

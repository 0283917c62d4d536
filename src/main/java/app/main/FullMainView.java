/*
 * Joins the main page view and list view contracts into one interface, adding nothing.
 */
package app.main;

public interface FullMainView extends
        MainView,
        ListView {
}

/*
 * Toggles a summary panel and sets overall visibility from a boolean.
 */
package app.workout3;

public interface NavigationView {
    void showSummary();

    void hideSummary();

    void setVisible(boolean value);
}

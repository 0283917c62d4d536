/*
 * Shows or hides settings and switches notifications on or off.
 */
package app.workout3;

public interface SettingsView {
    void showSettings();

    void hideSettings();

    void setNotifications(boolean progress);
}

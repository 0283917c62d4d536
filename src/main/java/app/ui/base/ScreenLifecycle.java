/*
 * Adds two no-argument callbacks, onDataReady and onDataCleared, to the SettingsView contract.
 */
package app.ui.base;

import settings.SettingsView;

public interface ScreenLifecycle extends SettingsView {
    void onDataReady();

    void onDataCleared();
}

/*
 * Static helper that stores a NotificationSettingsPresenter in a NotificationSettingsFragment's
 * presenter2 field.
 */
package app.ui.base;

public abstract class ComponentFieldSetter {
    public static void setProvider(NotificationSettingsFragment landingFragment, NotificationSettingsPresenter landingPresenter) {
        landingFragment.presenter2 = landingPresenter;
    }
}

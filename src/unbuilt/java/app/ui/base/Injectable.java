/*
 * One-method contract that HiltSupportFragmentBase casts its component to in order to inject a
 * NotificationSettingsFragment.
 */
package app.ui.base;

public interface Injectable {

    void inject2(NotificationSettingsFragment fragment);
}

package valtaria.notifications

/**
 * One-time navigation actions that the view model asks the fragment to perform.
 */
sealed class SettingsEffect {
    /**
     * Effect to open system notification settings.
     * Navigates the user to the Android notification settings screen.
     */
    object OpenNotificationSettings : SettingsEffect()

    /**
     * Effect to open autostart settings.
     * Navigates the user to device-specific autostart configuration.
     */
    object OpenAutostartSettings : SettingsEffect()
}

package valtaria.notifications

import fasting3.FastingNotification

/**
 * Everything the fragment reports to the view model, whether lifecycle steps or user input.
 */
sealed class SettingsEvent {

    /**
     * This lifecycle event is triggered once the screen's view is created.
     */
    object ScreenCreated : SettingsEvent()

    /**
     * This event is triggered when the screen is resumed.
     */
    object ScreenResumed : SettingsEvent()

    /**
     * Handle any change in the state of a notification's switch.
     */
    data class OnNotificationStateChanged(
        val notification: FastingNotification,
        val enabled: Boolean
    ) : SettingsEvent()

    /**
     * This event is triggered when user clicks on notifications button in the screen.
     */
    object NotificationsButtonClicked : SettingsEvent()

    /**
     * This event is triggered when user clicks on autostart button in the screen.
     */
    object AutostartButtonClicked : SettingsEvent()
}

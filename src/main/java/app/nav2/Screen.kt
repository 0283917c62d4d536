/*
 * Plain enum of eight screen identifiers that carries no data; nothing here depends on the order
 * of its entries.
 */
package app.nav2

/**
 * The native screens a settings item opens (ScreenItem.screen): the settings presenters open messages, access and
 * pricing themselves, and the profile the two reminder screens.
 */
enum class Screen {
    TRAINING_REMINDERS,
    MESSAGES,
    ACCESS,
    PRICING,
    INTERMITTENT_FASTING_REMINDERS,
    USER_PROFILE,
    LIVE_REMINDERS,
    NOTIFICATIONS
}

/*
 * Builds the settings menu tree as nested SectionList, ListItem and section entries, but only for
 * the US language. Any other language makes getSections throw LanguageNotSupportedException
 * instead of returning an empty menu. Link entries carry a route path, and screen entries carry a
 * Screen type that a presenter can switch on. The last entry of the second group is the messages
 * screen item. Its depth is read from preferences each time the sections are built, so it holds
 * the unread count as of that call.
 */
package app.ui.base

import api.operations.BodyImages
import api.operations.ResourceIds
import app.core.Routes.INSTANCE as Routes
import app.preferences2.PreferenceStore
import language.LanguageManager
import language.AppLanguage
import pl.lanvovio.dietandtraining.architecture.exception.LanguageNotSupportedException
import settings.SettingsDataSource
import app.nav2.ListItem
import app.nav2.SectionsItem as ItemSection
import app.nav2.LinkItem as ItemText
import app.nav2.SectionList as SettingsSections
import app.nav2.Screen as SettingsItemType
import app.nav2.ScreenItem as SwitchItem

/**
 * Both collaborators are read on every getSections call; nothing is cached between calls.
 */
internal class NotificationSettingsDataSource(
    private val languageManager: LanguageManager,
    private val preferences: PreferenceStore,
) : SettingsDataSource {

    /**
     * Reads the unread count under the key exactly as spelled here; a missing value gives depth 0.
     */
    private fun buildUnreadReminder(): SwitchItem {
        val unreadCount = preferences.getInt("pref-notificaiton-unread-count", 0)
        return SwitchItem(ResourceIds.settings_messages, SettingsItemType.MESSAGES, BodyImages.ic_settings_messages).apply {
            // Depth is set after construction, so it stays out of the constructor arguments that
            // the other screen items use.
            depth = unreadCount
        }
    }

    /**
     * The language is checked on every call, so a change in LanguageManager shows up on the next
     * request.
     */
    override suspend fun getSections(): SettingsSections = when (languageManager.getLanguage()) {
        AppLanguage.US -> {
            // Two top-level groups, shown in list order: the first holds diet, general and
            // training reminders; the second holds access, pricing, contact, the nested more-info
            // section with terms, privacy, payment info and info, and finally messages.
            SettingsSections(
                listOf(
                    ListItem(items = listOf(
                        ItemText(
                            ResourceIds.settings_diet, Routes.dietSettingsPath, BodyImages.ic_settings_diet
                        ),
                        ItemText(
                            ResourceIds.settings_general, Routes.settingsPath, BodyImages.ic_settings_general
                        ),
                        SwitchItem(
                            ResourceIds.settings_training_reminders,
                            SettingsItemType.TRAINING_REMINDERS,
                            BodyImages.ic_settings_training_reminders,
                        ),
                    )),
                    ListItem(
                        items = listOf(
                            SwitchItem(
                                ResourceIds.settings_access,
                                SettingsItemType.ACCESS,
                                BodyImages.ic_settings_access
                            ),
                            SwitchItem(
                                ResourceIds.settings_pricing,
                                SettingsItemType.PRICING,
                                BodyImages.ic_settings_pricing,
                            ),
                            ItemText(
                                ResourceIds.settings_contact,
                                Routes.contactPath,
                                BodyImages.ic_settings_contact,
                            ),
                            ItemSection(
                                ResourceIds.settings_more_info,
                                listOf(
                                    ListItem(
                                        items = listOf(
                                            ItemText(
                                                ResourceIds.settings_terms,
                                                Routes.termsOfServicePath,
                                                BodyImages.ic_settings_terms
                                            ),
                                            ItemText(
                                                ResourceIds.settings_privacy_policy,
                                                Routes.privacyPolicyPath,
                                                BodyImages.ic_settings_privacy_policy
                                            ),
                                            ItemText(
                                                ResourceIds.settings_payment_info,
                                                Routes.paymentInfoPath,
                                                BodyImages.ic_settings_payment_info
                                            ),
                                            ItemText(
                                                ResourceIds.settings_info,
                                                Routes.infoPath,
                                                BodyImages.ic_settings_info,
                                            )
                                        )
                                    )
                                ),
                                tag = BodyImages.ic_settings_more_info
                            ),
                            buildUnreadReminder()
                        )
                    ),
                )
            )
        }
        else -> throw LanguageNotSupportedException()
    }
}

/*
 * Suspends while the sections load, so callers need a coroutine.
 */
package settings

import app.nav2.SectionList

/** The settings page's sections (SettingsPresenter loads them on each resume). */
interface SettingsDataSource {
    suspend fun getSections(): SectionList
}

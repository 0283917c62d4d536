/*
 * A one-method contract for persisting the chosen AppLanguage, with storage left to the
 * implementer.
 */
package runtimeconfig

import language.AppLanguage

/** Writes the app language where it is kept. */
interface LanguageSaver {
    fun saveLanguage(language: AppLanguage)
}

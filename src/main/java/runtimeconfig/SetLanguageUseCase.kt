/*
 * A fun interface, so callers invoke it as setLanguage(language) and a lambda can implement it.
 */
package runtimeconfig

import language.AppLanguage

/** Stores the app language. */
fun interface SetLanguageUseCase {
    operator fun invoke(language: AppLanguage)
}

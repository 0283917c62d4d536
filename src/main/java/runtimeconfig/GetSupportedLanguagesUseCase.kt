/*
 * A single-method fun interface, so a lambda returning the language list can implement it.
 */
package runtimeconfig

import language.AppLanguage

/** The languages the running brand offers. */
fun interface GetSupportedLanguagesUseCase {
    operator fun invoke(): List<AppLanguage>
}

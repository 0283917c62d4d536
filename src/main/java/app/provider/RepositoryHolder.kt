/*
 * Exposes a LanguageManager through a method named repository.
 */
package app.provider

import language.LanguageManager

interface RepositoryHolder {
    fun repository(): LanguageManager
}

/*
 * Brings the app locale in line with the stored language. When the device's default language
 * differs from the repository's language, it applies that language through the language manager
 * and restarts the app. Legacy brands return before any of this.
 */
package app.locale2

import android.content.Context
import api.operations.SuspendingLoader
import app.language.LanguageRepository
import app.navigation4.SuspendLoader
import java.util.Locale
import kotlinx.coroutines.flow.first
import language.LanguageManager
import runtimeconfig.GetBrandUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LocaleChangeHandler @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val restartAppUseCase: SuspendLoader,
    private val languageManager: LanguageManager,
    @ApplicationContext private val context: Context,
    private val getBrandUseCase: GetBrandUseCase,
) : SuspendingLoader {

    override suspend fun awaitResult() {
        if (getBrandUseCase().isLegacy()) {
            return
        }
        // The sync finishes before the language flow is read.
        languageRepository.syncLanguage()
        val serverLanguage = languageRepository.getLanguageFlow().first()
        val appLanguage = languageRepository.getLanguageFlow().first()
            .toLocale()
        // Only language codes are compared. For example, a default of en-US and an app language of
        // en count as equal, and the method returns without a restart.
        val isLocalChanged = Locale.getDefault().language == appLanguage.language
        if (isLocalChanged) {
            return
        } else {
            // The language is applied first, then the restart is the final step.
            languageManager.setLanguage(context, serverLanguage)
            restartAppUseCase()
        }
    }
}

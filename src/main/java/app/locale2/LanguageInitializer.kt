/*
 * On application creation, collects the logout event flow from the injected provider in the
 * injected scope and clears the stored language on each emission. The collection lasts as long as
 * that scope, and each call to onCreateApplication starts another collector.
 */
package app.locale2

import api.operations.ApplicationCreateListener
import app.language.LanguageRepository
import app.navigation4.ActionProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class LanguageInitializer @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val getLogoutEventUseCase: ActionProvider,
    private val scope: CoroutineScope,
) : ApplicationCreateListener {

    override fun onCreateApplication() {
        getLogoutEventUseCase()
            .onEach { languageRepository.clearLanguage() }
            .launchIn(scope)
    }
}

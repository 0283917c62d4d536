/*
 * When refresh is called, connects the scope provider's flow to the user info reload inside the
 * given scope, unless the brand is legacy.
 */
package app.userinfo

import api.operations.Refreshable
import logging.Logger
import app.navigation4.ScopeProvider
import app.usecases.ReloadUserInfoUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import runtimeconfig.GetAuthTokenUseCase
import runtimeconfig.GetBrandUseCase

class SessionRefresher(
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val reloadUserInfoUseCase: ReloadUserInfoUseCase,
    private val getReturnedFromBackgroundUseCase: ScopeProvider,
    private val getBrandUseCase: GetBrandUseCase,
    private val scope: CoroutineScope
) : Refreshable {
    /**
     * Each call launches a separate collection, so calling refresh twice reloads twice per
     * emission. The catch logs the first error and then ends that collection, so later emissions
     * no longer reload.
     */
    override fun refresh() {
        if (getBrandUseCase.invoke().isLegacy()) return
        // Reload the user info each time the app comes back from background while an auth token exists
        getReturnedFromBackgroundUseCase.invoke()
            .filter { getAuthTokenUseCase.invoke() != null }
            .onEach { reloadUserInfoUseCase.invoke() }
            .catch { error -> Logger.d(error) }
            .launchIn(scope)
    }
}

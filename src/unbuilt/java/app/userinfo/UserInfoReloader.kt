/*
 * Reloads user info on demand by launching the reload use case in the given scope through
 * launchCatching.
 */
package app.userinfo

import api.operations.Reloadable
import app.usecases.ReloadUserInfoUseCase
import kotlinx.coroutines.CoroutineScope
import ui.launchCatching

class UserInfoReloader(
    private val reloadUserInfoUseCase: ReloadUserInfoUseCase,
    private val scope: CoroutineScope
) : Reloadable {
    override fun reload() {
        scope.launchCatching { reloadUserInfoUseCase.invoke() }
    }
}

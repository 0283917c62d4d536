/*
 * Clears the cache each time the logout event flow emits, and starts collecting that flow when the
 * application is created.
 */
package logout

import api.operations.ApplicationCreateListener
import app.callbacks2.Action
import app.navigation4.ActionProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LogoutCacheCleaner(
  private val clearCacheUseCase: Action,
  private val getLogoutEventUseCase: ActionProvider,
  private val scope: CoroutineScope
) : ApplicationCreateListener {

  override fun onCreateApplication() {
    // Collection lasts as long as the given scope.
    getLogoutEventUseCase()
      .onEach { clearCacheUseCase() }
      .launchIn(scope)
  }
}

/*
 * Starts a user session by first awaiting every injected loader, then refreshing every injected
 * refreshable, all on the IO dispatcher.
 */
package app.session

import api.operations.Refreshable
import api.operations.SuspendingLoader
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.InitUserSessionUseCase
import timber.log.Timber

class UserSessionStarter @Inject constructor(
    private val initUserSessionModules: Set<@JvmSuppressWildcards SuspendingLoader>,
    private val startUserSessionModules: Set<@JvmSuppressWildcards Refreshable>
) : InitUserSessionUseCase {
    /**
     * Loaders run one after another and all finish before any refresh starts; a module that throws
     * is only logged, so the remaining modules still run and invoke does not fail.
     */
    override suspend fun invoke(): Unit = withContext(Dispatchers.IO) {
        initUserSessionModules.forEach { module ->
            try {
                module.awaitResult()
            } catch (exception: Throwable) {
                Timber.e(exception, "The $module throws an exception.")
            }
        }
        startUserSessionModules.forEach { module ->
            try {
                module.refresh()
            } catch (exception: Throwable) {
                Timber.e(exception, "The $module throws an exception.")
            }
        }
    }
}

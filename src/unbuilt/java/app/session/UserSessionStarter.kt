package app.session

import api.operations.Refreshable
import api.operations.SuspendingLoader
import app.startup.SessionStarter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class UserSessionStarter(
    private val initUserSessionModules: Set<SuspendingLoader>,
    private val startUserSessionModules: Set<Refreshable>
) : SessionStarter {
    /**
     * All loaders run before any refresh, so refreshables may rely on loaded state.
     */
    override suspend fun start(): Unit = withContext(Dispatchers.b()) {
        initUserSessionModules.forEach { module ->
            try {
                module.load()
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

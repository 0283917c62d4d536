/*
 * Asks the repository to refresh every stored state on the io dispatcher, and reports completion
 * or the thrown exception as a Result.
 */
package app.evnotix

import app.notification2.NotificationRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Named

class LiveRefreshUseCase @Inject constructor(
    private val repository: NotificationRepository,
    @Named("io") ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<Any?, Any?>(ioDispatcher) {

    /**
     * parameters must be Unit, because any other value fails the cast and becomes a failed Result.
     */
    protected override suspend fun doWork(parameters: Any?): Any? =
        refresh(parameters as Unit)

    protected suspend fun refresh(unit: Unit) {
        repository.refreshAllStates()
    }
}

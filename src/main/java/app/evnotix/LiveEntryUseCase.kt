package app.evnotix

import app.notification2.NotificationRepository
import kotlinx.coroutines.CoroutineDispatcher

class LiveEntryUseCase(
    private val repository: NotificationRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<Any?, Any?>(ioDispatcher) {

    /**
     * Parameters must be an Int id; any other type throws ClassCastException, returned as a
     * failure.
     */
    protected override suspend fun doWork(parameters: Any?): Any? =
        fetchEntry(parameters as Int)

    protected suspend fun fetchEntry(id: Int): Any? =
        repository.loadNotification(id)
}

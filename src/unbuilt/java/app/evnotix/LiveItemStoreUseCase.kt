package app.evnotix

import app.livestream2.LiveStream
import app.notification2.NotificationRepository
import kotlinx.coroutines.CoroutineDispatcher

class LiveItemStoreUseCase(
    private val repository: NotificationRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<Any?, Any?>(ioDispatcher) {

    protected override suspend fun doWork(parameters: Any?): Any? =
        storeItem(parameters as LiveStream)

    protected suspend fun storeItem(item: LiveStream) {
        repository.saveNotification(item)
    }
}

/*
 * For one stream type, reads only the first value of the repository's value flow and dismisses it
 * when it is not null.
 */
package app.evnotix

import app.livestream2.LiveStream
import app.notification2.NotificationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull

class LiveItemSyncUseCase(
    private val repository: NotificationRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<Any?, Any?>(ioDispatcher) {

    protected override suspend fun doWork(parameters: Any?): Any? =
        syncItems(parameters as LiveStream.LiveStreamType)

    protected suspend fun syncItems(type: LiveStream.LiveStreamType) {
        // firstOrNull stops collecting after one item. An empty flow or a null first item means
        // nothing is dismissed.
        repository.getValueFlow(type).firstOrNull()?.let { latest ->
            repository.dismissNotification(latest)
        }
    }
}

/*
 * Saves a LiveStream through the notification repository on the io dispatcher and returns Unit
 * wrapped in a Result.
 */
package app.evnotix

import app.livestream2.LiveStream
import app.notification2.NotificationRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Named

class LiveItemStoreUseCase @Inject constructor(
    private val repository: NotificationRepository,
    @Named("io") ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<Any?, Any?>(ioDispatcher) {

    /**
     * The cast throws ClassCastException for anything but a LiveStream, and invoke turns that into
     * Result.failure.
     */
    protected override suspend fun doWork(parameters: Any?): Any? =
        storeItem(parameters as LiveStream)

    protected suspend fun storeItem(item: LiveStream) {
        repository.saveNotification(item)
    }
}

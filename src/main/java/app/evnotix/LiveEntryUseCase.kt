/*
 * Loads one join link by integer id on the io dispatcher, and SuspendingUseCase wraps the outcome
 * in a Result.
 */
package app.evnotix

import app.livestream2.EvnoTixJoinLink
import app.notification2.NotificationRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Named

class LiveEntryUseCase @Inject constructor(
    private val repository: NotificationRepository,
    @Named("io") ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<Int, EvnoTixJoinLink?>(ioDispatcher) {

    protected override suspend fun doWork(parameters: Int): EvnoTixJoinLink? =
        fetchEntry(parameters)

    /**
     * A null link from the repository comes back as Result.success(null), not as a failure.
     */
    protected suspend fun fetchEntry(id: Int): EvnoTixJoinLink? =
        repository.loadNotification(id)
}

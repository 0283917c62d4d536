package app.evnotix

import app.notification2.NotificationRepository
import kotlinx.coroutines.CoroutineDispatcher

class LiveRefreshUseCase(
    private val repository: NotificationRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<Any?, Any?>(ioDispatcher) {

    protected override suspend fun doWork(parameters: Any?): Any? =
        refresh(parameters as Unit)

    protected suspend fun refresh(unit: Unit) {
        repository.refreshAllStates()
    }
}

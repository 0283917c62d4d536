package usecase

import app.evnotix.SuspendingUseCase
import dispatch.IoDispatcher
import fasting.FastingRepository

class RefreshPricesUseCase(
    private val repository: FastingRepository,
    ioDispatcher: IoDispatcher
) : SuspendingUseCase<Unit, Unit>(ioDispatcher) {

    /**
     * Runs the repository refresh on the injected IO dispatcher.
     */
    override suspend fun doWork(params: Unit) = repository.refresh()
}

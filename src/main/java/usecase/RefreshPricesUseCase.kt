/*
 * Runs FastingRepository.refreshCycle as a suspending use case. The "io"-named dispatcher is
 * handed to the SuspendingUseCase base class.
 */
package usecase

import app.evnotix.SuspendingUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Named
import repository.FastingRepository
import javax.inject.Inject

class RefreshPricesUseCase @Inject constructor(
    private val repository: FastingRepository,
    @Named("io") ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<Unit, Unit>(ioDispatcher) {

    override suspend fun doWork(params: Unit) = repository.refreshCycle()
}

/*
 * Loads the current ActiveServices from ActiveServicesDataSource on the injected io dispatcher; it
 * needs no input, so callers pass Unit as the SuspendingUseCase params.
 */
package accesssettings

import activeservices.ActiveServicesDataSource
import activeservices.ActiveServices
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import app.evnotix.SuspendingUseCase

class GetSubscriptionsUseCase @Inject constructor(
    private val repository: ActiveServicesDataSource,
    @Named("io") ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<Unit, ActiveServices>(ioDispatcher) {

    override suspend fun doWork(params: Unit): ActiveServices = repository.fetchActiveServices()
}

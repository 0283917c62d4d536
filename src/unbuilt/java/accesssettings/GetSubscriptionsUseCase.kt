package accesssettings

import activeservices.ActiveServicesDataSource
import activeservices.ActiveServicesModel
import pb.H_2
import app.evnotix.SuspendingUseCase

class GetSubscriptionsUseCase(
    private val repository: ActiveServicesDataSource,
    ioDispatcher: H_2
) : SuspendingUseCase<Unit, ActiveServicesModel>(ioDispatcher) {

    /**
     * Takes no input. Each call goes straight to the repository's fetchActiveServices.
     */
    override suspend fun doWork(params: Unit): ActiveServicesModel = repository.fetchActiveServices()
}

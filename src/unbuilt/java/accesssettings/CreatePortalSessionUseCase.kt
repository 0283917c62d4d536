package accesssettings

import activeservices.ActiveServicesDataSource
import activeservices.ActiveServicesPortalModel
import pb.H_2
import app.evnotix.SuspendingUseCase

class CreatePortalSessionUseCase(
    private val repository: ActiveServicesDataSource,
    ioDispatcher: H_2
) : SuspendingUseCase<CreatePortalSessionUseCase.Params, ActiveServicesPortalModel?>(ioDispatcher) {

    /**
     * The result may be null, so callers must handle the case where no portal session comes back.
     */
    override suspend fun doWork(params: Params): ActiveServicesPortalModel? =
        repository.fetchSubscriptionDetail(params.subscriptionId, params.returnUrl)

    /**
     * The subscription id and return URL are passed to the repository unchanged.
     */
    data class Params(
        val subscriptionId: Int,
        val returnUrl: String
    )
}

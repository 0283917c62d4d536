/*
 * Runs on the io dispatcher through SuspendingUseCase and returns the nullable string from
 * ActiveServicesDataSource.fetchSubscriptionDetail for one subscription id and return URL, both
 * carried in Params.
 */
package accesssettings

import activeservices.ActiveServicesDataSource
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import app.evnotix.SuspendingUseCase

class CreatePortalSessionUseCase @Inject constructor(
    private val repository: ActiveServicesDataSource,
    @Named("io") ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<CreatePortalSessionUseCase.Params, String?>(ioDispatcher) {

    override suspend fun doWork(params: Params): String? =
        repository.fetchSubscriptionDetail(params.subscriptionId, params.returnUrl)

    data class Params(
        val subscriptionId: Int,
        val returnUrl: String
    )
}

/*
 * Defines the suspend contract for loading active services and a subscription's management link.
 * The nested remote implementation forwards both calls unchanged to ActiveServicesRepository.
 */
package activeservices

interface ActiveServicesDataSource {
    suspend fun fetchActiveServices(): ActiveServices
    /**
     * Yields null when the backend response holds no link.
     */
    suspend fun fetchSubscriptionDetail(subscriptionId: Int, returnUrl: String): String?

    class RemoteActiveServicesDataSource(private val remoteDataSource: ActiveServicesRepository) :
        ActiveServicesDataSource {

        override suspend fun fetchActiveServices(): ActiveServices {
            return remoteDataSource.fetchActiveServices()
        }

        override suspend fun fetchSubscriptionDetail(subscriptionId: Int, returnUrl: String): String? {
            return remoteDataSource.fetchSubscriptionDetail(subscriptionId, returnUrl)
        }
    }
}

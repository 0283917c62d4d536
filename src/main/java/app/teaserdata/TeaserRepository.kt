/*
 * Maps the stored user and the backend's active services into subscription models.
 * getSecondTeasers follows the user stream, skipping nulls and mapping again on every change;
 * getTeasers fetches once per collection and emits a single PaidHistory.
 */
package app.teaserdata

import activeservices.ActiveServices
import activeservices.ActiveServicesDataSource
import app.data.UserRepository
import app.subscription3.CurrentSubscription
import app.subscription3.PaidHistory
import app.subscription3.SubscriptionState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's subscriptions: the current one from the stored user, the paid history (its
 * subscriptions) from the backend's active services.
 */
class TeaserRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val activeServices: ActiveServicesDataSource,
) {
    fun getSecondTeasers(): Flow<CurrentSubscription> = userRepository.featureStream().filterNotNull().map {
        // The access flags are integers and only 1 maps to true, so 0 or any other value gives
        // false.
        CurrentSubscription(it.hasAccess == 1, it.hasWorkoutAccess == 1, it.subscriptionType)
    }

    fun getTeasers(): Flow<PaidHistory> = flow {
        // If the fetch throws, the exception reaches the collector and no PaidHistory is emitted.
        val services = activeServices.fetchActiveServices()
        emit(PaidHistory(services.subscriptions.map(::subscriptionState)))
    }

    private fun subscriptionState(subscription: ActiveServices.Subscription) = SubscriptionState.Subscription(
        subscription.id, subscription.accessToDiet, subscription.accessToWorkout, subscription.renewalDate,
        subscription.type, subscription.isTrial, subscription.isCanceled,
    )
}

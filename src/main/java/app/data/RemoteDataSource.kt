/*
 * Runs GraphQL queries through the inherited query helper and turns each response into an app
 * model: the user query becomes a User through toUser, and the pass query becomes a
 * UserFeatureAccess flag.
 */
package app.data

import api.operations.UserPassQuery
import api.operations.UserQuery
import app.ext.NullChecks
import schema.ResourceEnum as FeatureKey
import app.store.StoreOperations
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.timeout
import pl.lanvovio.dietandtraining.core.model.User
import user.access.UserFeatureAccess
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

/**
 * Fetches data from remote store
 */
class RemoteDataSource @Inject constructor(apolloClient: ApolloClient) : StoreOperations(apolloClient) {

    /**
     * fetchUser differs from fetchUserProfile only in its 30-second timeout; in both, the !!
     * throws inside the flow when a response carries no data.
     */
    @OptIn(FlowPreview::class)
    fun fetchUser(): Flow<User> = query(UserQuery()).timeout(30.seconds)
        .map {
            it.data!!.toUser()
        }

    fun fetchUserProfile(): Flow<User> = query(UserQuery())
        .map { response ->
            response.data!!.toUser()
        }

    /**
     * userPass is null when data, me or the list is absent or when no entry's resource equals the
     * requested key, and that result is passed to NullChecks.isNotNull to give the access flag.
     */
    fun fetchFeatureStatus(feature: UserFeatureAccess.Feature): Flow<UserFeatureAccess> {
        val featureKey = feature.toFeatureKey()
        return query(UserPassQuery(Optional.present(featureKey)))
            .map { response ->
                val data = response.data
                val userPass = data?.me?.userPass?.find {
                    it?.resource == featureKey
                }
                UserFeatureAccess(feature, NullChecks.isNotNull(userPass))
            }
    }

    /**
     * The when has no else branch, so adding a Feature value will not compile until it gets a key
     * here.
     */
    private fun UserFeatureAccess.Feature.toFeatureKey(): FeatureKey {
        return when (this) {
            UserFeatureAccess.Feature.LIVE -> FeatureKey.live
            UserFeatureAccess.Feature.INTERMITTENT_FASTING -> FeatureKey.valtaRia
        }
    }

}

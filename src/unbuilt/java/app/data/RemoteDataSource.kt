package app.data

import api.operations.UserPassQuery
import api.operations.UserQuery
import app.ext.isNotNull
import app.model2.FeatureKey
import app.store.DataSource
import app.store.Effect
import app.store.StoreOperations
import app.events.l_2
import j2.G_2
import pl.lanvovio.dietandtraining.core.model.User
import user.access.UserFeatureAccess
import java.util.concurrent.TimeUnit

/**
 * Fetches data from remote store
 */
class RemoteDataSource(dataSource: DataSource) : StoreOperations(dataSource) {

    /**
     * Same query as fetchUserProfile, but gives up after 30 seconds instead of using the default
     * effect.
     */
    fun fetchUser(): l_2<User> = operation(UserQuery(), Effect.timeout(30, TimeUnit.SECONDS))
        .L {
            // Throws when the response carries no data.
            it.c!!.toUser()
        }

    fun fetchUserProfile(): l_2<User> = operation(UserQuery(), Effect.DEFAULT)
        .L { response ->
            response.c!!.toUser()
        }

    fun fetchFeatureStatus(feature: UserFeatureAccess.Feature): l_2<UserFeatureAccess> {
        val featureKey = feature.toFeatureKey()
        // Only the requested feature key is queried, yet the result is still filtered by resource.
        return operation(UserPassQuery(G_2.a.b(featureKey)))
            .L { response ->
                val data = response.c
                val userPass = data?.me?.userPass?.find {
                    it?.resource == featureKey
                }
                // Access is granted only when a pass for this exact key exists; an empty or null
                // list gives false.
                UserFeatureAccess(feature, userPass.isNotNull())
            }
    }

    /**
     * Exhaustive when: adding a Feature value fails to compile until it is mapped here.
     */
    private fun UserFeatureAccess.Feature.toFeatureKey(): FeatureKey {
        return when (this) {
            UserFeatureAccess.Feature.LIVE -> FeatureKey.live
            UserFeatureAccess.Feature.INTERMITTENT_FASTING -> FeatureKey.valtaRia
        }
    }

}

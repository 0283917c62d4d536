package app.data

import app.events.l_2
import pl.lanvovio.dietandtraining.core.model.User
import sb.f_2
import user.access.UserFeatureAccess
import user.access.UserFeatureAccess.Feature


/**
 * Fetches user data with [RemoteDataSource] and keeps it in [LocalDataSource]
 */
internal class UserRepository(
    private val localSource: LocalDataSource,
    private val remoteSource: RemoteDataSource
) {

    /**
     * Read once at construction, so every caller observes the same stream.
     */
    private val userStream: f_2<User?> = localSource.observeUser()

    /**
     * Observes the stored user
     */
    fun featureStream(): f_2<User?> {
        return userStream
    }

    /**
     * Fetch user data from remote storage and save it locally
     */
    fun fetchUserData(fromProfile: Boolean): l_2<User> {
        // Both branches run the same query; they differ only in the timeout effect.
        return remoteSource.run {
            if (fromProfile) fetchUserProfile() else fetchUser()
        }.q {
                localSource.saveUser(it)
        }
    }

    /**
     * Feature status is not cached locally; each call hits the remote.
     */
    fun loadFeature(feature: Feature): l_2<UserFeatureAccess> {
        return remoteSource.fetchFeatureStatus(feature)
    }

}

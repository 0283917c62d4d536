package app.data

import pl.lanvovio.dietandtraining.core.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import user.access.UserFeatureAccess
import user.access.UserFeatureAccess.Feature
import javax.inject.Inject
import logging.Logger


/**
 * Fetches user data with [RemoteDataSource] and keeps it in [LocalDataSource]
 */
class UserRepository @Inject constructor(
    private val localSource: LocalDataSource,
    private val remoteSource: RemoteDataSource
) {

    /**
     * Read once at construction, so every caller observes the same stream.
     */
    private val userStream: StateFlow<User?> = localSource.observeUser()

    /**
     * Observes the stored user
     */
    fun featureStream(): StateFlow<User?> {
        return userStream
    }

    /**
     * Fetch user data from remote storage and save it locally
     */
    fun fetchUserData(fromProfile: Boolean): Flow<User> {
        // Both branches run the same query; they differ only in the timeout effect.
        return remoteSource.run {
            if (fromProfile) fetchUserProfile() else fetchUser()
        }.onEach {
                localSource.saveUser(it)
        }
    }

    /**
     * Fetches the user and saves it (Braze's login sync); a failure leaves the stored user as it was.
     */
    suspend fun syncUser() {
        fetchUserData(fromProfile = false).catch { Logger.d(it) }.collect()
    }

    /**
     * Feature status is not cached locally; each call hits the remote.
     */
    fun loadFeature(feature: Feature): Flow<UserFeatureAccess> {
        return remoteSource.fetchFeatureStatus(feature)
    }

}

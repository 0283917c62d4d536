/*
 * Passes on the repository's user stream with null values dropped, so collectors see only stored
 * users and simply wait while there is none.
 */
package app.rk

import app.data.UserRepository
import app.profile.ProfileUser
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The signed-in user's profile as it changes; nothing while signed out. */
class GetUserInfoUseCase @Inject constructor(private val repository: UserRepository) {
    operator fun invoke(): Flow<ProfileUser> = repository.featureStream().filterNotNull()
}

/*
 * Exposes whether the user has LIVE feature access, as a Boolean flow taken from the user
 * repository.
 */
package app.evnotix

import app.data.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import user.access.UserFeatureAccess
import javax.inject.Inject

class LiveAvailabilityUseCase @Inject constructor(
    private val repository: UserRepository
) : UnitAction<Flow<Boolean>>() {

    /**
     * The Unit parameter is ignored, so the result depends only on the repository's LIVE entry.
     */
    fun observeAvailability(params: Unit): Flow<Boolean> {
        // Emits only the access flag from the loaded LIVE access entry.
        return repository.loadFeature(UserFeatureAccess.Feature.LIVE).map { it.hasAccess }
    }

    override fun run(params: Unit): Flow<Boolean> = observeAvailability(params)
}

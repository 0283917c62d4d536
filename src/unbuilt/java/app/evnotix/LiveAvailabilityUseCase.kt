package app.evnotix

import app.data.UserRepository
import user.access.UserFeatureAccess

class LiveAvailabilityUseCase(
    private val repository: UserRepository
) : UnitAction<Unit, i9.l_2<Boolean>>() {

    fun observeAvailability(params: Unit): i9.l_2<Boolean> {
        // Emits only the feature flag from the loaded LIVE access entry.
        return repository.loadFeature(UserFeatureAccess.Feature.LIVE).L { it.feature }
    }

    override fun run(params: Unit): i9.l_2<Boolean> = observeAvailability(params)
}

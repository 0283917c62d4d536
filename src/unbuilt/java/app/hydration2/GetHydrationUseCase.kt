package app.hydration2

import app.evnotix.Action
import app.evnotix.SuspendingUseCase
import app.mapping.MeasurementRepository
import dispatch.IoDispatcher

class GetHydrationUseCase(private val hydrationRepository: MeasurementRepository, ioDispatcher: IoDispatcher) : SuspendingUseCase<Action.Marker, Profile?>(ioDispatcher) {

    override suspend fun doWork(param: Action.Marker): Profile? {
       return fetchHydration(param)
    }

    /**
     * param is not used; the result is always the latest stored profile, or null when the
     * repository has none.
     */
    suspend fun fetchHydration(param: Action.Marker): Profile? = hydrationRepository.getLatestProfile()
}

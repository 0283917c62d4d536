/*
 * Supplies the latest hydration details as a suspending use case, with the io dispatcher handed to
 * the SuspendingUseCase base.
 */
package app.hydration2

import app.evnotix.Action
import app.evnotix.SuspendingUseCase
import app.mapping.MeasurementRepository
import hydration.HydrationDetails
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher

class GetHydrationUseCase @Inject constructor(private val hydrationRepository: MeasurementRepository, @Named("io") ioDispatcher: CoroutineDispatcher) : SuspendingUseCase<Action.Marker, HydrationDetails?>(ioDispatcher) {

    override suspend fun doWork(param: Action.Marker): HydrationDetails? {
       return fetchHydration(param)
    }

    /**
     * The result comes from the repository's getLatestProfile, which takes no argument, and may be
     * null.
     */
    suspend fun fetchHydration(param: Action.Marker): HydrationDetails? = hydrationRepository.getLatestProfile()
}

/*
 * Runs a hydration amount and unit through the measurement repository as a suspending use case,
 * with the io dispatcher handed to the SuspendingUseCase base.
 */
package app.hydration2

import app.evnotix.SuspendingUseCase
import app.mapping.MeasurementRepository
import hydration.HydrationUnit
import hydration.HydrationDetails
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher

class UpdateHydrationUseCase @Inject constructor(private val hydrationRepository: MeasurementRepository, @Named("io") ioDispatcher: CoroutineDispatcher) :  SuspendingUseCase<UpdateHydrationUseCase.Params, HydrationDetails?>(ioDispatcher) {

    override suspend fun doWork(param: Params): HydrationDetails? = updateHydration(param)

    suspend fun updateHydration(param: Params): HydrationDetails? = hydrationRepository.getMeasurement(param.hydration, param.unit)

    /**
     * Bundles the integer amount and its unit, which are passed in that order to getMeasurement.
     */
    data class Params(val hydration: Int, val unit: HydrationUnit)
}

package app.hydration2

import app.evnotix.SuspendingUseCase
import app.mapping.MeasurementRepository
import hydration.HydrationUnit
import dispatch.IoDispatcher

class UpdateHydrationUseCase(private val hydrationRepository: MeasurementRepository, ioDispatcher: IoDispatcher) :  SuspendingUseCase<UpdateHydrationUseCase.Params, Profile>(ioDispatcher) {

    override suspend fun doWork(param: Params): Profile = updateHydration(param)

    /**
     * Amount and unit go straight to getMeasurement; no range check on hydration happens here.
     */
    suspend fun updateHydration(param: Params): Profile = hydrationRepository.getMeasurement(param.hydration, param.unit)

    data class Params(val hydration: Int, val unit: HydrationUnit)
}

/*
 * Saves a measurement by handing its value and unit to the repository's updatePrice, mapping each
 * emission to Unit.
 */
package app.fitness5

import app.evnotix.Action
import io.reactivex.Observable
import javax.inject.Inject
import prices.PriceRepository

class SaveMeasurementUseCase @Inject constructor(private val profileRepository: PriceRepository) :
    MeasurementRepository, Action<MeasurementRepository.Params, Observable<Unit>>() {


    override fun run(params: MeasurementRepository.Params) =
        profileRepository.updatePrice(params.measurement, params.unit).map { }

    /**
     * save routes through the inherited invoke instead of calling run directly.
     */
    override fun save(params: MeasurementRepository.Params) = invoke(params)
}

package app.fitness5

import app.evnotix.Action
import io.reactivex.rxjava3.core.Observable
import prices.Price
import prices.PriceRepository

class ProfileUseCase(private val profileRepository: PriceRepository) :
    Action<Action.Marker, Observable<Price?>>() {
    /**
     * The marker carries no data; every call simply loads the prices again.
     */
    override fun run(params: Action.Marker) = profileRepository.loadPrices()
}

/*
 * Returns the repository's loadPrices stream unchanged as profile data; run ignores its Marker
 * parameter.
 */
package app.fitness5

import app.evnotix.Action
import fitness.model.ProfileData
import io.reactivex.Observable
import prices.PriceRepository
import javax.inject.Inject

class ProfileUseCase @Inject constructor(private val profileRepository: PriceRepository) :
    Action<Action.Marker, Observable<ProfileData?>>() {
    override fun run(params: Action.Marker) = profileRepository.loadPrices()
}

/*
 * Runs as an Action that forwards a list of ids to ItemRepository.fetchItemsByIds and returns the
 * resulting Observable of Boolean unchanged.
 */
package app.hydration.usecase

import app.catalog.ItemRepository
import app.evnotix.Action
import io.reactivex.Observable
import javax.inject.Inject

class GetHydrationPortionsUseCase @Inject constructor(
    private val repository: ItemRepository
) : Action<GetHydrationPortionsUseCase.Params, Observable<Boolean>>() {

    data class Params(
        val ids: List<Int>?
    )

    override fun run(params: Params): Observable<Boolean> {
        return repository.fetchItemsByIds(params.ids)
    }

}

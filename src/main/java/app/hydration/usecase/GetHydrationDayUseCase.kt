/*
 * Runs as an Action that takes only a marker parameter. run ignores that parameter and returns the
 * Observable of Achievement lists from ItemRepository.fetchItems() unchanged.
 */
package app.hydration.usecase

import app.achievement.Achievement
import app.catalog.ItemRepository
import io.reactivex.Observable
import app.evnotix.Action
import javax.inject.Inject

class GetHydrationDayUseCase @Inject constructor(
    private val repository: ItemRepository
) : Action<Action.Marker, Observable<List<Achievement>>>() {

    override fun run(params: Action.Marker): Observable<List<Achievement>> {
        return repository.fetchItems()
    }

}

package app.hydration.usecase

import app.catalog.ItemRepository
import app.events.Flow
import app.evnotix.Action

/**
 * Gets the hydration items as a stream and passes the marker straight through.
 */
class GetHydrationDayUseCase(
    private val repository: ItemRepository
) : Action<Action.Marker, Flow<List<Item>>>() {

    override fun run(params: Action.Marker): Flow<List<Item>> {
        return repository.fetchItems()
    }

}

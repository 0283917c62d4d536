package app.hydration.usecase

import app.catalog.ItemRepository
import app.events.Flow
import app.evnotix.Action

/**
 * The ids list may be null and is handed to the repository unchanged, so the repository decides
 * what null means.
 */
class GetHydrationPortionsUseCase(
    private val repository: ItemRepository
) : Action<GetHydrationPortionsUseCase.Params, Flow<List<Item>>>() {

    data class Params(
        val ids: List<String>?
    )

    override fun run(params: Params): Flow<List<Item>> {
        return repository.fetchItemsByIds(params.ids)
    }

}

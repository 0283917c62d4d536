/*
 * Exposes the content repository's sections as an Action with no input, whose run hands back the
 * repository's getItems result unchanged.
 */
package app.mindfulness4

import app.brilezo.Section
import app.evnotix.Action
import feed.ContentRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CategoriesUseCase @Inject constructor(
    private val mindfulnessCategoriesRepository: ContentRepository
) : Action<Unit, Flow<List<Section>>>() {

    override fun run(params: Unit) = mindfulnessCategoriesRepository.getItems()
}

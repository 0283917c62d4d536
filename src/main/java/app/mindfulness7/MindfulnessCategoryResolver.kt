/*
 * Maps a link with tab "mindfulness" and an integer mindfulness_category value to
 * MindfulnessCategoryByIdScreen; any other tab, or a missing or non-integer value, returns null.
 */
package app.mindfulness7

import javax.inject.Inject
import pl.lanvovio.dietandtraining.ui.extra.ExtraLoader
import pl.lanvovio.dietandtraining.ui.extra.ExtraParams
import pl.lanvovio.dietandtraining.ui.navigation.MindfulnessScreen

class MindfulnessCategoryResolver @Inject constructor() : ExtraLoader() {
    override suspend fun load(params: ExtraParams): MindfulnessScreen? {
        if (params.readTab() != "mindfulness") return null
        val categoryId = params.readCategoryId() ?: return null
        return MindfulnessScreen.MindfulnessCategoryByIdScreen(categoryId)
    }

    private fun ExtraParams.readTab() = get(ARG_TAB)

    private fun ExtraParams.readCategoryId(): Int? =
        get(ARG_MINDFULNESS_CATEGORY)?.toIntOrNull()

    companion object {
        private const val ARG_TAB = "tab"
        // This is the same key that the other loaders read as a category, but here it must parse
        // as an integer, for example "7".
        private const val ARG_MINDFULNESS_CATEGORY = "mindfulness_category"
    }

}

/*
 * Opens a mindfulness track in a player from a link. load checks for tab "mindfulness", then looks
 * for the MindfulnessPlayerModel whose id matches trackId in the first non-empty emission of the
 * categories use case. applyChapter may then move it to a start position. An absent or blank
 * screen argument opens FullPlayer, and a non-blank one chooses between MiniPlayer and null.
 */
package app.mindfulness7

import app.mindfulness.MindfulnessPlayerModel
import app.mindfulness4.CategoriesUseCase
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import pl.lanvovio.dietandtraining.ui.extra.ExtraLoader
import pl.lanvovio.dietandtraining.ui.extra.ExtraParams
import pl.lanvovio.dietandtraining.ui.navigation.MindfulnessScreen

class MindfulnessPlayerResolver @Inject constructor(
    private val observeMindfulnessCategoriesUseCase: CategoriesUseCase
) : ExtraLoader() {

    override suspend fun load(params: ExtraParams): MindfulnessScreen? {
        if (params.readTab() != "mindfulness") return null
        val trackId = params.readTrackId() ?: return null
        val player = findItemById(trackId) ?: return null
        val playerWithSelection = applyChapter(player, params)
        // isNullOrBlank treats a value of only spaces like a missing one, so "screen= " still
        // opens the full player.
        val hasScreen = !params.readScreen().isNullOrBlank()
        // With an explicit screen, the mini player opens only when a start position is given
        return if (hasScreen) {
            // This tests the raw arguments, not whether a position was applied, so chapter=9 on a
            // three-chapter track still opens the mini player at its original position.
            if (params.readTimestamp() != null || params.readChapter() != null) {
                MindfulnessScreen.MiniPlayer(playerWithSelection)
            } else {
                null
            }
        } else {
            MindfulnessScreen.FullPlayer(playerWithSelection)
        }
    }

    private fun ExtraParams.readTab() = get(ARG_TAB)

    private fun ExtraParams.readScreen() = get(ARG_SCREEN)

    private fun ExtraParams.readTrackId(): Int? = get(ARG_TRACK_ID)?.toIntOrNull()

    private fun ExtraParams.readTimestamp(): Int? = get(ARG_TIMESTAMP)?.toIntOrNull()

    private fun ExtraParams.readChapter(): Int? = get(ARG_CHAPTER)?.toIntOrNull()

    private suspend fun findItemById(id: Int): MindfulnessPlayerModel? {
        val sections = observeMindfulnessCategoriesUseCase(Unit)
            .filterNot { it.isEmpty() }
            .first()
        // Only MindfulnessPlayerModel items are searched, and the first matching id wins.
        return sections.flatMap { it.items }.filterIsInstance<MindfulnessPlayerModel>().firstOrNull { it.id == id }
    }

    // A timestamp takes precedence; chapter numbers are 1-based
    private fun applyChapter(player: MindfulnessPlayerModel, params: ExtraParams): MindfulnessPlayerModel {
        // timestamp=30 with chapter=2 gives 30, chapter=2 alone gives the startPoint of
        // chapters[1], and chapter=0 asks getOrNull for index -1 and gives null.
        val position = params.readTimestamp()
            ?: params.readChapter()?.let { index ->
                player.chapters.getOrNull(index - 1)?.startPoint
            }
        // withSelectedPosition is called only when a position was found; otherwise the same model
        // is returned.
        return position?.let(player::withSelectedPosition) ?: player
    }

    companion object {
        private const val ARG_TAB = "tab"
        private const val ARG_SCREEN = "screen"
        private const val ARG_TRACK_ID = "trackId"
        private const val ARG_TIMESTAMP = "timestamp"
        private const val ARG_CHAPTER = "chapter"
    }

}

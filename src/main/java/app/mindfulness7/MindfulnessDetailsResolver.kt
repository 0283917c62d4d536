/*
 * Opens podcast or audiobook details from a link. load needs tab "mindfulness" and screen
 * "details" and a trackId that parses as an integer. findItemById then takes the first FeedItem
 * with that id among the items of every section. Podcasts and audiobooks map to their details
 * screens, and any other item, a missing one or a failed check returns null.
 */
package app.mindfulness7

import app.feed.FeedItem
import app.mindfulness4.CategoriesUseCase
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import pl.lanvovio.dietandtraining.ui.extra.ExtraLoader
import pl.lanvovio.dietandtraining.ui.extra.ExtraParams
import pl.lanvovio.dietandtraining.ui.navigation.MindfulnessScreen

class MindfulnessDetailsResolver @Inject constructor(
    private val observeMindfulnessCategoriesUseCase: CategoriesUseCase
) : ExtraLoader() {

    override suspend fun load(params: ExtraParams): MindfulnessScreen? {
        if (params.readTab() != "mindfulness") return null
        if (params.readScreen() != "details") return null
        val trackId = params.readTrackId() ?: return null
        val feedItem = findItemById(trackId)
        return when (feedItem) {
            is FeedItem.Podcast -> MindfulnessScreen.MindfulnessPodcastDetails(feedItem)
            is FeedItem.Audiobook -> MindfulnessScreen.MindfulnessAudioBookDetails(feedItem)
            else -> null
        }
    }

    private fun ExtraParams.readTab() = get(ARG_TAB)

    private fun ExtraParams.readScreen() = get(ARG_SCREEN)

    private fun ExtraParams.readTrackId(): Int? = get(ARG_TRACK_ID)?.toIntOrNull()

    private suspend fun findItemById(id: Int): FeedItem? {
        // filterNot skips empty emissions, so first() suspends until sections arrive; a flow that
        // ends without a non-empty list makes first() throw NoSuchElementException.
        val sections = observeMindfulnessCategoriesUseCase(Unit)
            .filterNot { it.isEmpty() }
            .first()
        // If ids repeat across sections, the first match in section order wins.
        return sections.flatMap { it.items }.filterIsInstance<FeedItem>().firstOrNull { it.id == id }
    }

    companion object {
        private const val ARG_TAB = "tab"
        private const val ARG_SCREEN = "screen"
        private const val ARG_TRACK_ID = "trackId"
    }
}

/*
 * Resolves a breathing-exercise link: when the category argument equals "breathe" and the id
 * parses as an integer, it finds the SequenceType with that id and opens it in
 * MindfulnessScreen.BreathPlayer, otherwise returning null.
 */
package app.mindfulness7

import breath2.SequenceType
import javax.inject.Inject
import pl.lanvovio.dietandtraining.ui.extra.ExtraLoader
import pl.lanvovio.dietandtraining.ui.extra.ExtraParams
import pl.lanvovio.dietandtraining.ui.navigation.MindfulnessScreen

class BreathPlayerResolver @Inject constructor() : ExtraLoader() {
    override suspend fun load(params: ExtraParams): MindfulnessScreen? {
        if (params.readCategory() != "breathe")
            return null
        // A non-numeric id such as "x" returns null here, where AudioPlayerResolver would use -1.
        val id = params.readId() ?: return null
        return SequenceType.values()
            .firstOrNull { it.id == id }
            ?.let(MindfulnessScreen::BreathPlayer)
    }

    private fun ExtraParams.readCategory() = get(ARG_CATEGORY)

    private fun ExtraParams.readId() =
        get(ARG_ID)?.toIntOrNull()

    companion object {
        private const val ARG_CATEGORY = "mindfulness_category"
        private const val ARG_ID = "mindfulness_id"
    }
}

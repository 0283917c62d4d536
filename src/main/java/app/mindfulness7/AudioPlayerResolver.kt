/*
 * Turns link parameters into a full-player screen for a few content categories. load reads the
 * category first and then picks a builder: sleep content becomes a FeedItem.Sleep, music,
 * meditation and nature become a CustomMindfulnessPlayerModel, and every other category gives
 * null. Both builders need an image and an audio value and give null without them, while title, id
 * and duration fall back to "", -1 and 0. A built model is wrapped in
 * MindfulnessScreen.FullPlayerIfPossible; a null at any step makes load return null.
 */
package app.mindfulness7

import app.feed.FeedItem
import app.mindfulness.CustomMindfulnessPlayerModel
import app.mindfulness.MindfulnessPlayerModel
import app.mindfulness.MindfulnessPlayerModel.ContentCategory
import javax.inject.Inject
import pl.lanvovio.dietandtraining.ui.extra.ExtraLoader
import pl.lanvovio.dietandtraining.ui.extra.ExtraParams
import pl.lanvovio.dietandtraining.ui.navigation.MindfulnessScreen

class AudioPlayerResolver @Inject constructor() : ExtraLoader() {

    override suspend fun load(params: ExtraParams): MindfulnessScreen? {
        // Returns null when the category argument is absent or fromName yields null for its text.
        val category = params.readCategory() ?: return null
        // The when has no else branch, so it must name every ContentCategory, and a new constant
        // will not compile until it gets a branch here.
        val model: MindfulnessPlayerModel? = when (category) {
            ContentCategory.SLEEP -> params.buildSleepPlayer()
            ContentCategory.MUSIC, ContentCategory.MEDITATION, ContentCategory.NATURE ->
                params.buildCategoryPlayer(category)

            // Links in these categories get no screen from this loader.
            ContentCategory.BREATH,
            ContentCategory.AUDIOBOOK,
            ContentCategory.PODCAST,
            ContentCategory.REEL,
            ContentCategory.ARCHIVED_LIVE,
            ContentCategory.SLEEP_STORY -> null
        }
        return model?.let(MindfulnessScreen::FullPlayerIfPossible)
    }

    private fun ExtraParams.readCategory() =
        get(ARG_CATEGORY)?.let(ContentCategory::fromName)

    /**
     * Falls back to -1 when the id is absent or not an integer, so "12a" gives -1.
     */
    private fun ExtraParams.readId(): Int =
        get(ARG_ID)?.toIntOrNull() ?: -1

    private fun ExtraParams.readTitle(): String =
        get(ARG_TITLE) ?: ""

    private fun ExtraParams.readImage(): String? = get(ARG_IMAGE)

    private fun ExtraParams.readDuration(): Int =
        get(ARG_DURATION)?.toIntOrNull() ?: 0

    private fun ExtraParams.readAudio(): String? = get(ARG_AUDIO)

    private fun ExtraParams.readVideo(): String? = get(ARG_VIDEO)

    /**
     * The image is checked before the audio, and either one missing returns null; the category is
     * passed through unchanged.
     */
    private fun ExtraParams.buildCategoryPlayer(category: ContentCategory): CustomMindfulnessPlayerModel? {
        val image = readImage() ?: return null
        val audio = readAudio() ?: return null
        return CustomMindfulnessPlayerModel(
            title = readTitle(),
            image = image,
            duration = readDuration(),
            audio = audio,
            video = readVideo(),
            id = readId(),
            category = category,
        )
    }

    private fun ExtraParams.buildSleepPlayer(): FeedItem.Sleep? {
        val image = readImage() ?: return null
        val audio = readAudio() ?: return null
        // The link carries no duration or featured flag for sleep items, so isFeatured is always
        // false here.
        return FeedItem.Sleep(
            id = readId(),
            title = readTitle(),
            image = image,
            audio = audio,
            video = readVideo(),
            isFeatured = false
        )
    }

    /**
     * ARG_CATEGORY and ARG_ID use the same keys as in BreathPlayerResolver, so one link can be
     * read by both loaders.
     */
    companion object {
        private const val ARG_AUDIO = "mindfulness_audio"
        private const val ARG_CATEGORY = "mindfulness_category"
        private const val ARG_DURATION = "mindfulness_duration"
        private const val ARG_ID = "mindfulness_id"
        private const val ARG_IMAGE = "mindfulness_image"
        private const val ARG_TITLE = "mindfulness_title"
        private const val ARG_VIDEO = "mindfulness_video"
    }
}

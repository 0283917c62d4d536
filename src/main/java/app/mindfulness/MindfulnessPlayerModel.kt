/*
 * Describes a playable mindfulness item and its category. Defaults on the interface let
 * implementations override the playback URLs and chapters, and the category alone drives the
 * ambient and spoken checks and the analytics mapping.
 */
package app.mindfulness

import android.os.Parcelable
import app.analytics.AnalyticType
import app.mindfulness4.Chapter

interface MindfulnessPlayerModel : Parcelable {
    val title: String
    val image: String
    val duration: Int
    val currentPosition: Int
    val audio: String
    val video: String?
    /** The audio to play: [audio], unless a model points somewhere else. */
    val audioUrl: String get() = audio
    /**
     * Defaults to video, so null when the model has no video.
     */
    val videoUrl: String? get() = video
    val autoPlay: Boolean
    val id: Int
    val category: ContentCategory
    val selectedPosition: Int?
    val chapters: List<Chapter> get() = emptyList()
    /**
     * Only MUSIC, NATURE and SLEEP count as ambient, so SLEEP_STORY does not.
     */
    val isAmbientContent: Boolean
        get() = when (category) {
            ContentCategory.MUSIC,
            ContentCategory.NATURE,
            ContentCategory.SLEEP -> true
            else -> false
        }
    /**
     * Only PODCAST, REEL and AUDIOBOOK count as spoken. Some categories, such as MEDITATION, are
     * neither ambient nor spoken.
     */
    val isSpokenContent: Boolean
        get() = when (category) {
            ContentCategory.PODCAST,
            ContentCategory.REEL,
            ContentCategory.AUDIOBOOK -> true
            else -> false
        }
    fun withSelectedPosition(position: Int): MindfulnessPlayerModel

    enum class ContentCategory {
        MEDITATION,
        MUSIC,
        NATURE,
        SLEEP,
        BREATH,
        PODCAST,
        REEL,
        ARCHIVED_LIVE,
        AUDIOBOOK,
        SLEEP_STORY;

        /**
         * Only the three spoken categories map to an analytic type, and every other category gives
         * null.
         */
        fun asAnalyticType(): AnalyticType? = when (this) {
            PODCAST -> AnalyticType.Podcast
            REEL -> AnalyticType.Reel
            AUDIOBOOK -> AnalyticType.Audiobook
            else -> null
        }

        companion object {
            /**
             * Matches names ignoring case, so "sleep_story" finds SLEEP_STORY. An unknown name
             * returns null instead of throwing as valueOf would.
             */
            fun fromName(name: String): ContentCategory? {
                return entries.find { it.name.equals(name, ignoreCase = true) }
            }
        }
    }
}

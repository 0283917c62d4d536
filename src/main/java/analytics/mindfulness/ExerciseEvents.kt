/*
 * Defines the analytics events fired from the mindfulness player, each an EventSource that names
 * an event and fills a Bundle. Six events extend BaseExerciseEvent, which writes location,
 * balance_id, episode_id, balance_type and the optional time and mute fields; the listened-time
 * and listened-ratio events extend BaseEpisodeEvent, which writes location and a single id
 * instead. Subclasses call super.bundle first and then add their own keys. Location strings come
 * from the LocationNameResolver companion, which both bases share.
 */
package analytics.mindfulness

import analytics.purchase.AnalyticManager.Event
import analytics.purchase.EventSource
import android.os.Bundle
import app.mindfulness.MindfulnessPlayerModel.ContentCategory

/**
 * Acts as a namespace for the nested event classes and the companion.
 */
interface ExerciseEvents {
    /**
     * A null selectedTime or musicMuted leaves that key out of the bundle entirely instead of
     * sending a default.
     */
    abstract class BaseExerciseEvent(category: ContentCategory,
                                     private val balanceId: Int,
                                     private val selectedTime: Int?,
                                     private val musicMuted: Boolean?)
        : EventSource {
        /**
         * Computed once at construction, so every bundle from one instance carries the same codes.
         */
        private val balanceType = balanceTypeId(category)
        /**
         * Protected so BalancePhaseEvent can reuse it as its screen name.
         */
        protected val location = LocationNameResolver.locationName(category)

        override val bundle: Bundle
            get() = super.bundle.also {
                it.putString("location", location)
                it.putInt("balance_id", balanceId)
                // episode_id repeats balanceId, so both keys hold the same number.
                it.putInt("episode_id", balanceId)
                it.putInt("balance_type", balanceType)
                selectedTime?.let { time -> it.putInt("selected_time", time) }
                musicMuted?.let { state -> it.putBoolean("music_muted", state) }
            }
    }

    /**
     * The only subclass that forwards selectedTime, so it is the one event that can carry
     * selected_time.
     */
    class StartExerciseTapEvent(category: ContentCategory,
                                balanceId: Int,
                                selectedTime: Int?,
                                musicMuted: Boolean?)
        : BaseExerciseEvent(category, balanceId, selectedTime, musicMuted) {
        override val event get() = Event.Log("user_action")

        override val bundle get() = super.bundle.apply {
            putString("action", "tap-start-exercise")
        }
    }

    /**
     * Reports a screen view rather than a user_action, named by the category's location: BREATH
     * gives screen "Breathe_exercise", with the phase key under balance_phase.
     */
    class BalancePhaseEvent(category: ContentCategory,
                            balanceId: Int,
                            private val phase: LocationEventFactory)
        : BaseExerciseEvent(category, balanceId, null, null) {
        override val event get() = Event.FirebaseScreen(location)

        override val bundle
            get() = super.bundle.apply {
                putString("balance_phase", phase.key)
            }
    }

    /**
     * Inherits the user_action event from BaseEpisodeEvent and only adds listened_time.
     */
    class ListenedTimeEvent(category: ContentCategory,
                            balanceId: Int,
                            private val listenedTime: Int)
        : BaseEpisodeEvent(category, balanceId) {
        override val bundle
            get() = super.bundle.apply {
                putInt("listened_time", listenedTime)
            }
    }

    /**
     * Same pattern as ListenedTimeEvent, with a float ratio under listened_ratio.
     */
    class ListenedRatioEvent(category: ContentCategory,
                             balanceId: Int,
                             private val listenedRatio: Float)
        : BaseEpisodeEvent(category, balanceId) {
        override val bundle
            get() = super.bundle.apply {
                putFloat("listened_ratio", listenedRatio)
            }
    }

    /**
     * Unlike BaseExerciseEvent it writes no balance_type, and it files the id under one key chosen
     * by category.
     */
    abstract class BaseEpisodeEvent(private val category: ContentCategory,
                                    private val id: Int)
        : EventSource {
        private val location = LocationNameResolver.locationName(category)

        override val event get() = Event.Log("user_action")

        override val bundle
            get() = super.bundle.also {
                it.putString("location", location)

                // AUDIOBOOK stores the id as audiobook_id; every other category, SLEEP_STORY
                // included, stores it as episode_id.
                when (category) {
                    ContentCategory.AUDIOBOOK ->
                        it.putInt("audiobook_id", id)
                    else ->
                        it.putInt("episode_id", id)
                }
            }
    }

    /**
     * Passes musicMuted to the base, so the new mute state lands in music_muted beside action
     * tap-mute.
     */
    class MuteTapEvent(category: ContentCategory,
                       balanceId: Int,
                       musicMuted: Boolean)
        : BaseExerciseEvent(category, balanceId, null, musicMuted) {
        override val event get() = Event.Log("user_action")

        override val bundle get() = super.bundle.apply {
            putString("action", "tap-mute")
        }
    }

    /**
     * The loop state travels under its own key, balance_looped, not through the base's optional
     * fields.
     */
    class LoopTapEvent(category: ContentCategory,
                       balanceId: Int,
                       private val looped: Boolean)
        : BaseExerciseEvent(category, balanceId, null, null) {
        override val event get() = Event.Log("user_action")

        override val bundle get() = super.bundle.apply {
            putString("action", "tap-loop")
            putBoolean("balance_looped", looped)
        }
    }

    /**
     * The pause state goes under paused rather than through the base's optional fields.
     */
    class PauseTapEvent(category: ContentCategory,
                        balanceId: Int,
                        private val paused: Boolean)
        : BaseExerciseEvent(category, balanceId, null, null) {
        override val event get() = Event.Log("user_action")

        override val bundle get() = super.bundle.apply {
            putString("action", "tap-pause")
            putBoolean("paused", paused)
        }
    }

    /**
     * Supplies the location for both bases and for BalancePhaseEvent's screen name; being
     * exhaustive, it needs an entry for every new ContentCategory constant.
     */
    companion object LocationNameResolver {
        fun locationName(category: ContentCategory): String =
                when (category) {
                    ContentCategory.MEDITATION -> "Meditation_exercise"
                    ContentCategory.MUSIC -> "Music_exercise"
                    ContentCategory.NATURE -> "Nature_exercise"
                    ContentCategory.SLEEP -> "Sleep_exercise"
                    ContentCategory.BREATH -> "Breathe_exercise"
                    ContentCategory.PODCAST -> "Podcast_episode"
                    ContentCategory.REEL -> "Reels_episode"
                    ContentCategory.ARCHIVED_LIVE -> "Live_exercise"
                    ContentCategory.AUDIOBOOK -> "Audiobook_player"
                    ContentCategory.SLEEP_STORY -> "Sleep_stories"
                }
    }

    class BreathingInstructionsTapEvent(category: ContentCategory, balanceId: Int)
        : BaseExerciseEvent(category, balanceId, null, null) {
        override val event get() = Event.Log("user_action")

        override val bundle get() = super.bundle.apply {
            putString("action", "tap-breathing_instructions")
        }
    }

    /**
     * Stands apart from the bases: it sends no location or balance_type, only the two ids it is
     * given.
     */
    class AudiobookChapterEvent(private val audiobookId: Int,
                                private val chapter: Int) : EventSource {
        override val event: Event
            get() = Event.FirebaseScreen("Audiobook_player")

        override val bundle: Bundle
            get() = super.bundle.also {
                it.putInt("audiobook_id", audiobookId)
                it.putInt("audiobook_chapter", chapter)
            }
    }

    /**
     * Shares AudiobookChapterEvent's screen name; finished_chapter instead of audiobook_chapter
     * tells the two apart.
     */
    class AudiobookFinishEvent(private val audiobookId: Int,
                               private val finishedChapter: Int) : EventSource {
        override val event: Event
            get() = Event.FirebaseScreen("Audiobook_player")

        override val bundle: Bundle
            get() = super.bundle.also {
                it.putInt("audiobook_id", audiobookId)
                it.putInt("finished_chapter", finishedChapter)
            }
    }

    /**
     * Singleton with no parameters that adds nothing to the inherited bundle.
     */
    object BreatheInstructionsEvent : EventSource {
        override val event: Event
            get() = Event.FirebaseScreen("Breathe_instructions")

        override val bundle: Bundle
            get() = super.bundle
    }

    class PodcastPreEpisodeEvent(private val category: ContentCategory,
                                 private val episodeId: Int) : EventSource {
        override val event: Event
            get() {
                // Only PODCAST and REEL get named pre-episode screens.
                val screenName = when (category) {
                    ContentCategory.PODCAST -> "Podcast_pre_episode"
                    ContentCategory.REEL -> "Reels_pre_episode"
                    else -> ""
                }

                return Event.FirebaseScreen(screenName)
            }

        override val bundle: Bundle
            get() = super.bundle.also {
                it.putInt("episode_id", episodeId)
            }
    }
}

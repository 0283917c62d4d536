/*
 * Mindfulness destinations as screen values that NavigationActivity.navigateTo matches by type to
 * choose a fragment, activity or mini player action. The two details screens and both full-player
 * screens override the transition and report themselves as not root, while the category, mini
 * player, close and breath screens keep the base NavigationScreen values.
 */
package pl.lanvovio.dietandtraining.ui.navigation

import breath2.SequenceType
import app.feed.FeedItem
import app.mindfulness.MindfulnessPlayerModel
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

sealed class MindfulnessScreen : NavigationScreen() {

    data class MindfulnessPodcastDetails(val item : FeedItem) :
            MindfulnessScreen(){
        override val transition: TransitionAnimation = TransitionAnimation.SLIDE_LEFT
        override val isRootScreen: Boolean get() = false

    }

    data class MindfulnessAudioBookDetails(val item : FeedItem.Audiobook) :
            MindfulnessScreen(){
        override val transition: TransitionAnimation = TransitionAnimation.SLIDE_LEFT
        override val isRootScreen: Boolean get() = false

    }

    /**
     * NavigationActivity opens the category pager and then selects this id in it.
     */
    data class MindfulnessCategoryByIdScreen(val categoryId: Int) :
            MindfulnessScreen()

    /**
     * toggleScreen is passed unchanged to MindfulnessMiniPlayerFragment.create whenever a new mini
     * player fragment is made.
     */
    data class MiniPlayer(val model : MindfulnessPlayerModel, val toggleScreen : Boolean = false) :
            MindfulnessScreen()


    data class FullPlayer(val model : MindfulnessPlayerModel) :
            MindfulnessScreen() {
        override val transition: TransitionAnimation = TransitionAnimation.SLIDE_UP
        override val isRootScreen: Boolean get() = false
    }


    /**
     * NavigationActivity only opens the full player for this screen when no mini player fragment
     * is shown; otherwise it routes the model to the mini player.
     */
    data class FullPlayerIfPossible(val model : MindfulnessPlayerModel) :
            MindfulnessScreen() {
        override val transition: TransitionAnimation = TransitionAnimation.SLIDE_UP
        override val isRootScreen: Boolean get() = false
    }

    /**
     * A single stateless value, so it matches by type; it removes whatever fragment sits in the
     * mini player container.
     */
    object MiniPlayerClose : MindfulnessScreen()


    data class BreathPlayer(val type: SequenceType) : MindfulnessScreen()
}

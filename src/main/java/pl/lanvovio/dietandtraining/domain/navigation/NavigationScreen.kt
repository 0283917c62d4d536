/*
 * Base for navigation destinations, whose subclasses override its open flags. The defaults are a
 * root screen, no intent clearing, no bottom bar or toolbar, and no transition.
 */
package pl.lanvovio.dietandtraining.domain.navigation

abstract class NavigationScreen {
    open val isRootScreen: Boolean = true
    open val isClearIntent: Boolean = false
    open val isShowBottomBar: Boolean = false
    open val isShowToolbar: Boolean = false
    open val transition: TransitionAnimation = TransitionAnimation.NONE

    enum class TransitionAnimation {
        SLIDE_UP,
        SLIDE_LEFT,
        NONE
    }

    companion object {

    }
}

/*
 * Groups the main-flow navigation destinations under one object namespace. Each destination is a
 * NavigationScreen subclass that overrides only the flags it needs, leaving the rest to the base
 * class. DeepLink, SwitchMainTab and Achievements override nothing. Start shows the bottom bar,
 * and the web view screens are non-root.
 */
package pl.lanvovio.dietandtraining.ui.navigation

import app.achievement.Achievement
import app.deeplink.NavigationType
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen.TransitionAnimation
import pl.lanvovio.dietandtraining.ui.extra.ExtraParams
import pl.lanvovio.dietandtraining.ui.webview.ModalMode

object MainScreen {

    data class Start(
        val action: NavigationType? = null,
        val extraParams: ExtraParams? = null,
        val clearIntent: Boolean = true,
    ) : NavigationScreen() {
        override val transition = TransitionAnimation.SLIDE_LEFT
        override val isShowBottomBar = true
        /**
         * Follows the constructor argument, which defaults to true, so Start() clears the intent
         * unless a caller passes clearIntent = false.
         */
        override val isClearIntent = clearIntent
    }

    data class DeepLink(
        val tab: String?,
        val subscreen: String?,
        val itemId: String?,
        val extraParams: ExtraParams?
    ) : NavigationScreen()

    data class SwitchMainTab(val tab: String) : NavigationScreen()

    data class Achievements(val achievements: List<Achievement>) : NavigationScreen() {
        /**
         * Wraps a single achievement in a one-element list, so a caller with one item still gets
         * the list-based screen.
         */
        constructor(achievement: Achievement) : this(listOf(achievement))
    }

    data class WebView(val url: String) : NavigationScreen() {
        override val isRootScreen = false
        override val transition = NavigationScreen.TransitionAnimation.SLIDE_LEFT
    }

    data class WebViewWithEndpoint(
        val endpoint: String,
        val title: String,
        val menuIcon: ModalMode = ModalMode.BACK,
        val animation: TransitionAnimation = TransitionAnimation.SLIDE_LEFT
    ) : NavigationScreen() {
        override val isRootScreen = false
        /**
         * Taken from the animation argument, which defaults to SLIDE_LEFT, so each instance can
         * choose its own transition, unlike WebView's fixed one.
         */
        override val transition = animation
    }

}

/*
 * Declares a sealed set of navigation destinations, mostly singleton objects plus one that carries
 * a fasting3.FastingConfig. All of them slide up and are non-root.
 */
package pl.lanvovio.dietandtraining.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen.TransitionAnimation

sealed class ValtaRiaScreen : NavigationScreen() {
    @Parcelize
    object Main : ValtaRiaScreen(), Parcelable
    data class FastingConfig(val config: fasting3.FastingConfig) : ValtaRiaScreen()
    object FastingSummary : ValtaRiaScreen()
    object FastingIntro : ValtaRiaScreen()
    object FastingTips : ValtaRiaScreen()

    override val transition = TransitionAnimation.SLIDE_UP
    override val isRootScreen: Boolean = false
}

/*
 * Lets an implementer supply showFragment, the one abstract member, while the default showFasting
 * maps each ValtaRiaScreen subtype to its fragment and hands it over together with the screen. The
 * screen travels along so the implementer can use its transition and root flag.
 */
package pl.lanvovio.dietandtraining.ui.navigation

import androidx.fragment.app.Fragment
import app.fasting.intro.BaseIntroFragment
import app.fasting.screen.FastingFragment
import ui.fasting.AbstractFastingSummaryFragment
import valtaria.tips.ui.ValtaRiaTipsFragment
import valtaria.planconfigurator.PlanConfiguratorFragment
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

interface ScreenNavigator {

    /**
     * Decides how and where the fragment is placed; every fasting helper below ends here.
     */
    fun showFragment(fragment: Fragment, screen: NavigationScreen)

    fun showFasting(screen: ValtaRiaScreen) {
        // The when covers five ValtaRiaScreen subtypes; others do nothing here.
        when (screen) {
            is ValtaRiaScreen.Main -> {
                showFastingMainScreen(screen)
            }
            is ValtaRiaScreen.FastingIntro -> {
                showFastingIntro(screen)
            }
            is ValtaRiaScreen.FastingConfig -> {
                showFastingConfig(screen)
            }
            is ValtaRiaScreen.FastingSummary -> {
                showFastingSummary(screen)
            }
            is ValtaRiaScreen.FastingTips -> {
                showFastingTips(screen)
            }
        }
    }

    private fun showFastingMainScreen(screen: ValtaRiaScreen.Main) {
        // NavigationActivity routes ValtaRiaScreen.Main to a tab switch first, so this branch is
        // reached only through direct calls to showFasting.
        showFragment(FastingFragment.newInstance(), screen)
    }

    private fun showFastingIntro(screen: ValtaRiaScreen.FastingIntro) {
        showFragment(BaseIntroFragment.createFragment(), screen)
    }

    private fun showFastingConfig(screen: ValtaRiaScreen.FastingConfig) {
        // The plan configuration carried by the screen is given to the configurator fragment.
        showFragment(PlanConfiguratorFragment.newInstance(screen.config), screen)
    }

    private fun showFastingSummary(screen: ValtaRiaScreen.FastingSummary) {
        showFragment(AbstractFastingSummaryFragment.createFragment(), screen)
    }

    private fun showFastingTips(screen: ValtaRiaScreen.FastingTips) {
        showFragment(ValtaRiaTipsFragment.createFragment(), screen)
    }
}

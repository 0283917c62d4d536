package app.home

import app.core.Routes
import app.menu.DeepLinkIds

abstract class NavigationRules {
    companion object {
        private val rules = listOf(
                Rule(DeepLinkIds.menuId(), Routes.INSTANCE.dietSettingsPath, null),
                Rule(DeepLinkIds.mealsId(), Routes.INSTANCE.dayPlanPath(), Routes.INSTANCE.profilePath)
        ) + DefaultRules.getRules()

        // A rule matches when either route starts with its endpoint (a missing route always matches)
        // and its tab is the destination tab or unset.
        fun isNavigationAllowed(destinationTab: String?, currentRoute: String?, destinationRoute: String?): Boolean {
            for (rule in NavigationRules.rules) {
                val startsWithCurrent = currentRoute == null || rule.currentEndpoint?.let { currentRoute.startsWith(it) } == true
                val startsWithDestination = destinationRoute == null || rule.destinationEndpoint?.let { destinationRoute.startsWith(it) } == true
                val isAllowedTab = rule.tabIdentifier == destinationTab || rule.tabIdentifier == null

                // The route checks are ORed, so one matching endpoint is enough. If either route
                // is null, every rule whose tab matches allows navigation.
                if ((startsWithCurrent || startsWithDestination) && isAllowedTab) {
                    return true
                }
            }

            // Reached when no rule matches, including when the list is empty.
            return false
        }
    }
}

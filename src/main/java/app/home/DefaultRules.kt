/*
 * Holds the home-tab rule that NavigationRules appends after its own rules: no current endpoint,
 * with a knowledge-path destination prefix.
 */
package app.home

import app.core.Routes
import app.menu.DeepLinkIds

abstract class DefaultRules : NavigationRules() {
    companion object {
        private val rules = listOf(
                Rule(DeepLinkIds.homeId(), null, Routes.INSTANCE.knowledgePath())
        )

        fun getRules(): List<Rule> {
            return rules
        }
    }
}

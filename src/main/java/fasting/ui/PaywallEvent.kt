/*
 * A sealed set of paywall events, so a `when` over them can be exhaustive; most are stateless
 * objects, while OnPaywallResult carries an integer result code and OnSelectArticle the chosen
 * article.
 */
package fasting.ui

import fasting.articles.ValtaRiaCounterArticle

sealed class PaywallEvent {

    object Cancel : PaywallEvent()

    object Restore : PaywallEvent()

    object Purchase2 : PaywallEvent()

    data class OnPaywallResult(val resultCode: Int) : PaywallEvent()

    object Skip : PaywallEvent()

    data class OnSelectArticle(val article: ValtaRiaCounterArticle) : PaywallEvent()

    object CloseScreen : PaywallEvent()

    object Reload : PaywallEvent()
}

/*
 * A sealed set of screen actions, so a `when` over them can be exhaustive; only OpenArticle and
 * OpenFastingConfigScreen carry data, the article or FastingConfig to open, and the rest are
 * singleton objects.
 */
package fasting.ui

import fasting.articles.ValtaRiaCounterArticle
import fasting3.FastingConfig

sealed class ScreenEvent {

    object Back : ScreenEvent()

    data class OpenArticle(val article: ValtaRiaCounterArticle) : ScreenEvent()

    object Refresh : ScreenEvent()

    object Dismiss : ScreenEvent()

    data class OpenFastingConfigScreen(val config: FastingConfig) : ScreenEvent()

    object OpenPaywall : ScreenEvent()

    object OpenHistory : ScreenEvent()

    object OpenSettings : ScreenEvent()

    object Close : ScreenEvent()
}

/*
 * Web view client whose tab list holds only the day plan route path, fixed at construction.
 */
package pl.lanvovio.dietandtraining.ui.webview

import app.core.Routes
import webclient.TabWebViewClient

class WebViewTabProvider(listener: TabWebViewClient.Companion.Listener) : TabWebViewClient(listener) {

    private val tabs: List<String> = listOf(Routes.INSTANCE.dayPlanPath())

    override fun getTabs() = tabs
}

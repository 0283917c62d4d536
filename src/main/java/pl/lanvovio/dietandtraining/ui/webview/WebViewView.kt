package pl.lanvovio.dietandtraining.ui.webview

import webview.bridge.AppModule
import pl.lanvovio.dietandtraining.core.model.RouteChange

interface WebViewView {
    fun showUrl(url: String)
    fun reloadPage()
    /**
     * Optional callbacks have empty defaults, so views need only override the ones they use.
     */
    fun showModule(module: AppModule) {}
    fun showRouteChange(routeChange: RouteChange)
    fun hideLoading()

    fun openUrl(url: String, title: String?)
    fun finishScreen() {}
    fun onWebViewCreated() {}
}

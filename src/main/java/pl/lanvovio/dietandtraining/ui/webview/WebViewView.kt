package pl.lanvovio.dietandtraining.ui.webview

import webview.bridge.AppModule
import pl.lanvovio.dietandtraining.core.model.RouteChange

/**
 * The holder of a web view (its parent fragment or activity), told what the page asks for. showUrl2 and
 * finishScreen2 keep their names apart from ScreenView's showUrl(pageTitle) and finishScreen(), which mean other
 * things; the main tabs implement both.
 */
interface WebViewView {
    fun showUrl2(url: String)
    fun reloadPage()
    /**
     * Optional callbacks have empty defaults, so views need only override the ones they use.
     */
    fun showModule(module: AppModule) {}
    fun showRouteChange(routeChange: RouteChange)
    fun hideLoading()

    fun openUrl(tabId: String, url: String?)
    fun finishScreen2() {}
    fun onWebViewCreated() {}
}

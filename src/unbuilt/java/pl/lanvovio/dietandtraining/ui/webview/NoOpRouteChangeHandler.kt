/*
 * Route change handler that ignores every change and returns null for any input.
 */
package pl.lanvovio.dietandtraining.ui.webview

import bridge.RouteChangeHandler
import pl.lanvovio.dietandtraining.core.model.RouteChange

class NoOpRouteChangeHandler : RouteChangeHandler {
    override fun handle(path: String?, change: RouteChange?, routeChange: RouteChange) = null
}

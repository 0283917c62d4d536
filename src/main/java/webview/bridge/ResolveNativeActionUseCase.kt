/*
 * Compares the previous and current route paths with the diet settings prefix and the day plan
 * path from Routes, and returns at most one action.
 */
package webview.bridge

import app.core.Routes
import javax.inject.Inject
import pl.lanvovio.dietandtraining.core.model.RouteChange
import pl.lanvovio.dietandtraining.core.model.WebViewToNativeAction

/**
 * Tells which native action a route change of the web content asks for: reaching the meal plan settings, leaving
 * them for the day plan, or being sent to the day plan intro. Any other change asks for none.
 */
class ResolveNativeActionUseCase @Inject constructor() {

    fun resolve(tabIdentifier: String?, previous: RouteChange?, current: RouteChange): WebViewToNativeAction? {
        val settings = Routes.INSTANCE.dietSettingsPath
        val dayPlan = Routes.INSTANCE.dayPlanPath()
        val wasInSettings = previous?.path?.startsWith(settings) == true
        // The first match wins. A settings route reached from another settings route skips the
        // first branch, and the day plan intro reached from settings gives
        // RedirectToMealPlanIntro, not FinishedMealPlanSettings.
        return when {
            current.path.startsWith(settings) && !wasInSettings -> WebViewToNativeAction.RedirectToMealPlanSettings
            current.path == "$dayPlan/intro" -> WebViewToNativeAction.RedirectToMealPlanIntro
            wasInSettings && current.path.startsWith(dayPlan) -> WebViewToNativeAction.FinishedMealPlanSettings
            else -> null
        }
    }
}

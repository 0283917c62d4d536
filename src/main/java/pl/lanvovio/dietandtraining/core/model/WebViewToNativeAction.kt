/*
 * Names the actions a web view can report to native code. Because the class is sealed, a when over
 * these actions can be exhaustive. Only TreatmentSettingsUpdated carries data.
 */
package pl.lanvovio.dietandtraining.core.model

sealed class WebViewToNativeAction {
    /**
     * closeWebView is false when the caller omits it. Each instance is a new object, unlike the
     * singleton actions below.
     */
    class TreatmentSettingsUpdated(val closeWebView: Boolean = false) : WebViewToNativeAction()
    object FinishedInitialMealPlanSettings : WebViewToNativeAction()
    object RedirectedFromGlycemiaToProfile : WebViewToNativeAction()
    object FinishedMealPlanSettings : WebViewToNativeAction()
    object HasStartedFillingSettings : WebViewToNativeAction()
    object RedirectToMealPlanSettings : WebViewToNativeAction()
    object RedirectToMealPlanIntro : WebViewToNativeAction()
    object CloseMakeDecisionAndRedirectToMealPlan : WebViewToNativeAction()
    object ShowBranoDor : WebViewToNativeAction()
}

/*
 * Callback the training view model uses on the onboarding loading screen.
 */
package app.training.viewmodel

import app.mvp.base.PageView

/** The onboarding loading screen as TrainingViewModel sees it: once the tutorial completes, pricing opens. */
interface OnboardingLoadingView : PageView {
    fun openPricing()
}

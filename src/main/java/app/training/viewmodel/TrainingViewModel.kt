/*
 * Presenter whose refresh logs a tutorial-completed event and then asks the attached view to open
 * pricing.
 */
package app.training.viewmodel

import analytics.purchase.EventSource
import app.mvp.base.BasePresenter
import javax.inject.Inject
import onboarding.TutorialCompleteEvent

class TrainingViewModel @Inject constructor() : BasePresenter<OnboardingLoadingView>() {
  fun onRefresh() {
    postEvent(TutorialCompleteEvent())
    // The ?. call skips navigation when no view is attached, but the event is still logged.
    view?.openPricing()
  }

  fun postEvent(event: EventSource) {
    logEvent(event)
  }
}

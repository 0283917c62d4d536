package app.training.viewmodel

import analytics.purchase.EventSource
import app.mvp.base.BasePresenter
import onboarding.TutorialCompleteEvent

class TrainingViewModel : BasePresenter() {
  fun onRefresh() {
    // The event is logged before the view is told, and a null view is skipped.
    postEvent(TutorialCompleteEvent())
    (view as OnboardingLoadingView?)?.onTutorialCompleted()
  }

  public fun postEvent(event: EventSource) {
    super.logEvent(event)
  }
}

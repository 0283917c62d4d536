/*
 * Turns announcement types into analytics events. handleAction, run by the base class a second
 * after showAction, logs shown events per type, and onAnnouncementDismissed logs a dismissal event
 * only for BreathTimings. Any other action type logs nothing.
 */
package app.announcement

import app.analytics.training.TrainingPlanFinishedScreenView
import app.analytics.training.TrainingRestEvent
import app.analytics.training.TrainingSelectAcceptScreenView
import language.LanguageManager
import javax.inject.Inject

class AnnouncementPresenter @Inject constructor(private val languageManager: LanguageManager) : AnnouncementPresenterBase() {

  override fun handleAction(action: ExtendedListItem) {
    if (action is SecondaryValueAnnouncementAction) {
      logEvent(TrainingPlanFinishedScreenView(action.value))
      // Secondary value actions log two events; the second also records the current language from
      // LanguageManager alongside the value.
      logEvent(TrainingRestEvent(languageManager.getCurrentLanguage(), action.value))
    } else if (action is ValueAnnouncementAction) {
      logEvent(TrainingSelectAcceptScreenView(action.value))
    } else if (action is BreathTimings) {
      logEvent(livestream.AnnouncementShownEvent())
    }
  }

  override fun onAnnouncementDismissed(action: ExtendedListItem) {
    if (action is BreathTimings) logEvent(livestream.AnnouncementDismissedEvent())
  }


}

/*
 * Static setters that assign dependencies straight into TrainingPlanFragment fields. The body, not
 * the name, decides which field each one writes; e.g. setRouter stores a TrainingHostPresenter in
 * presenter4.
 */
package app.analytics.training;

import app.navigation4.SuspendRouter;
import app.preferences2.PreferenceStore;

public abstract class InjectionSetters {

  public static void setEventTracker(TrainingPlanFragment instance, PreferenceStore eventTracker) {
    instance.preferences = eventTracker;
  }

  public static void setRouter(TrainingPlanFragment instance,
      TrainingHostPresenter router) {
    instance.presenter4 = router;
  }

  public static void setPreferences(TrainingPlanFragment instance, SuspendRouter preferences) {
    instance.dataStore = preferences;
  }
}

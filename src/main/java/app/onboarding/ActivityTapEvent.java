/*
 * Tap event for the Activity step: it adds action, location and the chosen activity number to the
 * default bundle, then logs a user_action.
 */
package app.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public abstract class ActivityTapEvent implements EventSource {
   private final int selectedActivity;

   public ActivityTapEvent(int selectedActivity) {
      this.selectedActivity = selectedActivity;
   }

   @Override
   public Bundle getBundle() {
      Bundle bundle = EventSource.DefaultImpls.getBundle(this);
      // The default bundle is extended rather than replaced, so whatever EventSource supplies
      // stays alongside these keys.
      bundle.putString("action", "tap-activity");
      bundle.putString("location", "Activity");
      bundle.putInt("selected_activity", this.selectedActivity);
      return bundle;
   }

   @Override
   public AnalyticManager.Event getEvent() {
      // All tap events here log the same user_action with empty arguments, so only the bundle
      // tells them apart.
      return new AnalyticManager.Event.Log("user_action", "", "");
   }
}

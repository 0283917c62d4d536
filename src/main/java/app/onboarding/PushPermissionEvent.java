/*
 * Tap event for the training-reminders push prompt; it records whether the user enabled push or
 * skipped, and logs a user_action.
 */
package app.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public abstract class PushPermissionEvent implements EventSource {
   private final boolean pushEnabled;

   public PushPermissionEvent(boolean pushEnabled) {
      this.pushEnabled = pushEnabled;
   }

   @Override
   public Bundle getBundle() {
      // Unlike the other tap events, this starts from an empty Bundle, so it carries only action
      // and location and none of the EventSource default contents.
      Bundle bundle = new Bundle();
      String action;
      // true gives "tap-push_permission", and false gives "tap-skip_push_permission".
      if (this.pushEnabled) {
         action = "tap-push_permission";
      } else {
         action = "tap-skip_push_permission";
      }

      bundle.putString("action", action);
      bundle.putString("location", "Training-reminders");
      return bundle;
   }

   @Override
   public AnalyticManager.Event getEvent() {
      return new AnalyticManager.Event.Log("user_action", "", "");
   }
}

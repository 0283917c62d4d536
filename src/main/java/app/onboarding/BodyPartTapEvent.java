/*
 * Tap event for the body-parts step: it adds action, location and the selected body value to the
 * default bundle, and logs a user_action.
 */
package app.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public abstract class BodyPartTapEvent implements EventSource {
   private final int selectedBody;

   public BodyPartTapEvent(int selectedBody) {
      this.selectedBody = selectedBody;
   }

   @Override
   public Bundle getBundle() {
      Bundle bundle = EventSource.DefaultImpls.getBundle(this);
      bundle.putString("action", "tap-body-parts");
      // The location is "Body", matching BodyScreenEvent's screen name, while the action says
      // "tap-body-parts".
      bundle.putString("location", "Body");
      bundle.putInt("selected_body", this.selectedBody);
      return bundle;
   }

   @Override
   public AnalyticManager.Event getEvent() {
      return new AnalyticManager.Event.Log("user_action", "", "");
   }
}

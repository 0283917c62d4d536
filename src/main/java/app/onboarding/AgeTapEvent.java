/*
 * Tap event for the Age step: it extends the default bundle with action, location and the chosen
 * age, then logs a user_action.
 */
package app.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public abstract class AgeTapEvent implements EventSource {
   private final int selectedAge;

   public AgeTapEvent(int selectedAge) {
      this.selectedAge = selectedAge;
   }

   @Override
   public Bundle getBundle() {
      Bundle bundle = EventSource.DefaultImpls.getBundle(this);
      bundle.putString("action", "tap-age");
      bundle.putString("location", "Age");
      // The constructor's int goes in unchanged, so new TapAgeEvent(30) yields selected_age = 30.
      bundle.putInt("selected_age", this.selectedAge);
      return bundle;
   }

   @Override
   public AnalyticManager.Event getEvent() {
      return new AnalyticManager.Event.Log("user_action", "", "");
   }
}

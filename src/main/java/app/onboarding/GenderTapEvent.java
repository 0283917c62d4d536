/*
 * Tap event for the gender choice: it adds action, location and the chosen gender as text to the
 * default bundle, and logs a user_action.
 */
package app.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public abstract class GenderTapEvent implements EventSource {
   private final boolean isFemale;

   public GenderTapEvent(boolean isFemale) {
      this.isFemale = isFemale;
   }

   @Override
   public Bundle getBundle() {
      Bundle bundle = EventSource.DefaultImpls.getBundle(this);
      bundle.putString("action", "tap-gender");
      // The location uses "Sex", the same name that SexScreenEvent reports.
      bundle.putString("location", "Sex");
      String gender;
      // The boolean is mapped to a label: true gives "female", and false gives "male".
      if (this.isFemale) {
         gender = "female";
      } else {
         gender = "male";
      }

      bundle.putString("selected_gender", gender);
      return bundle;
   }

   @Override
   public AnalyticManager.Event getEvent() {
      return new AnalyticManager.Event.Log("user_action", "", "");
   }
}

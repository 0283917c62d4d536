/*
 * Screen-view event for the Activity onboarding step: it keeps the EventSource default bundle and
 * reports a FirebaseScreen event named "Activity".
 */
package app.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public abstract class ActivityScreenEvent implements EventSource {
   @Override
   public Bundle getBundle() {
      return EventSource.DefaultImpls.getBundle(this);
   }

   @Override
   public AnalyticManager.Event getEvent() {
      return new AnalyticManager.Event.FirebaseScreen("Activity");
   }
}

/*
 * Screen-view event for the Goal step: it keeps the EventSource default bundle and reports a
 * FirebaseScreen event named "Goal".
 */
package app.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

public abstract class GoalScreenEvent implements EventSource {
   @Override
   public Bundle getBundle() {
      return EventSource.DefaultImpls.getBundle(this);
   }

   @Override
   public AnalyticManager.Event getEvent() {
      return new AnalyticManager.Event.FirebaseScreen("Goal");
   }
}

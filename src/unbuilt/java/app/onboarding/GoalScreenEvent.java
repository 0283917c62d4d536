package app.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticsTracker;
import analytics.purchase.EventSource;

/**
 * Screen-view event; "Goal" matches the location used by the goal tap event.
 */
public abstract class GoalScreenEvent implements EventSource {
   @Override
   public Bundle getBundle() {
      return EventSource.EventSourceDefaults.toBundle(this);
   }

   @Override
   public AnalyticsTracker.Event getEvent() {
      return new AnalyticsTracker.Event.FirebaseScreen("Goal");
   }
}

package app.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticsTracker;
import analytics.purchase.EventSource;

/**
 * Screen-view event; "Activity" matches the location used by the activity tap event.
 */
public abstract class ActivityScreenEvent implements EventSource {
   @Override
   public Bundle getBundle() {
      return EventSource.EventSourceDefaults.toBundle(this);
   }

   @Override
   public AnalyticsTracker.Event getEvent() {
      return new AnalyticsTracker.Event.FirebaseScreen("Activity");
   }
}

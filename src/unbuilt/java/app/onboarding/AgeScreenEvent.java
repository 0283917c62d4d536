package app.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticsTracker;
import analytics.purchase.EventSource;

/**
 * Screen-view event; the Firebase screen name "Age" must match the tap event location.
 */
public abstract class AgeScreenEvent implements EventSource {
   @Override
   public Bundle getBundle() {
      return EventSource.EventSourceDefaults.toBundle(this);
   }

   @Override
   public AnalyticsTracker.Event getEvent() {
      return new AnalyticsTracker.Event.FirebaseScreen("Age");
   }
}

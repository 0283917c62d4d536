package app.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticsTracker;
import analytics.purchase.EventSource;

/**
 * Screen-view event; "Body" matches the location used by the body-parts tap event.
 */
public abstract class BodyScreenEvent implements EventSource {
   @Override
   public Bundle getBundle() {
      return EventSource.EventSourceDefaults.toBundle(this);
   }

   @Override
   public AnalyticsTracker.Event getEvent() {
      return new AnalyticsTracker.Event.FirebaseScreen("Body");
   }
}

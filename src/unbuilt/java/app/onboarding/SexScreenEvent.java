package app.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticsTracker;
import analytics.purchase.EventSource;

/**
 * Screen-view event; "Sex" matches the location used by the gender tap event.
 */
public abstract class SexScreenEvent implements EventSource {
   @Override
   public Bundle getBundle() {
      return EventSource.EventSourceDefaults.toBundle(this);
   }

   @Override
   public AnalyticsTracker.Event getEvent() {
      return new AnalyticsTracker.Event.FirebaseScreen("Sex");
   }
}

package app.analytics.training;

import android.os.Bundle;

import analytics.purchase.AnalyticsTracker;
import analytics.purchase.EventSource;
import analytics.purchase.EventSource.EventSourceDefaults;

/**
 * Screen view for filter results, with only the default bundle.
 */
public abstract class FilterResultsEvent implements EventSource {

    @Override
    public AnalyticsTracker.Event b() {
        return new AnalyticsTracker.Event.FirebaseScreen("FilterResults");
    }

    @Override
    public Bundle d() {
        return EventSourceDefaults.toBundle(this);
    }
}

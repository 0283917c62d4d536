/*
 * Forwards each event name and bundle to the analytics bridge, always passing the fixed first
 * argument "clx".
 */
package analytics3;

import analytics.AnalyticsBridge;

import android.os.Bundle;

public class FirebaseEventLogger implements AnalyticsEventLogger {
    private final AnalyticsBridge firebaseLogger;

    public FirebaseEventLogger(AnalyticsBridge analyticsBridge) {
        this.firebaseLogger = analyticsBridge;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        this.firebaseLogger.logEvent("clx", name, params);
    }
}

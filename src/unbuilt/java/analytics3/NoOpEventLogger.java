/*
 * Fallback logger that drops every event and only writes a debug line saying it skipped it.
 */
package analytics3;

import android.os.Bundle;

import crashlytics.CrashLogger;

public class NoOpEventLogger implements AnalyticsEventLogger {
    @Override
    public void logEvent(String name, Bundle params) {
        CrashLogger.getInstance().debug("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}

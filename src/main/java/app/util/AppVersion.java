/*
 * Exposes the application's version name and code, read from BaseApplication's companion, and
 * joins them into one display string.
 */
package app.util;

import pl.lanvovio.dietandtraining.BaseApplication;

public final class AppVersion {
    public static final AppVersion INSTANCE = new AppVersion();

    private AppVersion() {
    }

    /**
     * Both version values are read from BaseApplication's companion on each call.
     */
    public final long getVersionCode() {
        return BaseApplication.Companion.getVersionCode();
    }

    public final String getDisplayVersion() {
        // Name first, code in parentheses: a name of "abc" with code 12 gives "abc (12)".
        return getVersionName() + " (" + getVersionCode() + ")";
    }

    public final String getVersionName() {
        return BaseApplication.Companion.getVersionName();
    }
}

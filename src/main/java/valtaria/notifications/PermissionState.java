/*
 * Immutable value holding two flags, one for app notifications being enabled and one for autostart
 * redirect being enabled. Equality, hashing and the text form are all derived from both flags.
 */
package valtaria.notifications;

public final class PermissionState {
    private final boolean appNotificationsEnabled;
    private final boolean autostartRedirectEnabled;

    public PermissionState(boolean appNotificationsEnabled, boolean autostartRedirectEnabled) {
        this.appNotificationsEnabled = appNotificationsEnabled;
        this.autostartRedirectEnabled = autostartRedirectEnabled;
    }

    public final boolean appNotificationsEnabled() {
        return this.appNotificationsEnabled;
    }

    public final boolean autostartRedirectEnabled() {
        return this.autostartRedirectEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionState)) {
            return false;
        }
        PermissionState permissionState = (PermissionState) obj;
        // Two states are equal exactly when both flags match; objects of other classes, and null,
        // are never equal.
        return this.appNotificationsEnabled == permissionState.appNotificationsEnabled && this.autostartRedirectEnabled == permissionState.autostartRedirectEnabled;
    }

    public int hashCode() {
        // Combines both flags with the usual multiplier of 31, and Boolean.hashCode gives 1231 for
        // true and 1237 for false. For example, (true, false) gives 1231*31 + 1237 = 39398.
        return (Boolean.hashCode(this.appNotificationsEnabled) * 31) + Boolean.hashCode(this.autostartRedirectEnabled);
    }

    public String toString() {
        return "PermissionState(appNotificationsEnabled=" + this.appNotificationsEnabled + ", autostartRedirectEnabled=" + this.autostartRedirectEnabled + ')';
    }
}

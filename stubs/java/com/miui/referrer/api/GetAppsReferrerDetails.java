/* Stand-in for Xiaomi's GetApps referrer details (see GetAppsReferrerClient): the getters af-android-sdk reads. */
package com.miui.referrer.api;

public final class GetAppsReferrerDetails {

    private final String installReferrer;
    private final String installVersion;
    private final long referrerClickSeconds;
    private final long installBeginSeconds;
    private final long referrerClickServerSeconds;
    private final long installBeginServerSeconds;

    public GetAppsReferrerDetails(String installReferrer, String installVersion, long referrerClickSeconds,
            long installBeginSeconds, long referrerClickServerSeconds, long installBeginServerSeconds) {
        this.installReferrer = installReferrer;
        this.installVersion = installVersion;
        this.referrerClickSeconds = referrerClickSeconds;
        this.installBeginSeconds = installBeginSeconds;
        this.referrerClickServerSeconds = referrerClickServerSeconds;
        this.installBeginServerSeconds = installBeginServerSeconds;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public String getInstallVersion() {
        return installVersion;
    }

    public long getReferrerClickTimestampSeconds() {
        return referrerClickSeconds;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBeginSeconds;
    }

    public long getReferrerClickTimestampServerSeconds() {
        return referrerClickServerSeconds;
    }

    public long getInstallBeginTimestampServerSeconds() {
        return installBeginServerSeconds;
    }
}

/*
 * Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer.api), which no registry here serves.
 * af-android-sdk links against it and, on a JVM, fails to load without it (ART skips the missing classes). The
 * GetApps store is not installed here, so a connection is never set up: startConnection reports SERVICE_UNAVAILABLE
 * and the client never becomes ready.
 */
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {

    public static final int SERVICE_UNAVAILABLE = 1;
    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public void endConnection() {
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("The GetApps referrer service is not connected");
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The context is ignored here, while the real builder keeps it to bind the GetApps
         * referrer service.
         */
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        private Builder() {
        }

        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}

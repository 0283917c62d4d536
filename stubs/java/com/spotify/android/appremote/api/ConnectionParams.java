/*
 * Stand-in for com.spotify.android.appremote.api.ConnectionParams (Spotify App Remote SDK, which no registry here
 * serves): the app's client id and redirect URI for a connection to the Spotify app.
 */
package com.spotify.android.appremote.api;

public class ConnectionParams {

    private final String clientId;
    private final String redirectUri;
    private final boolean showAuthView;

    private ConnectionParams(Builder builder) {
        this.clientId = builder.clientId;
        this.redirectUri = builder.redirectUri;
        this.showAuthView = builder.showAuthView;
    }

    public static class Builder {

        private final String clientId;
        private String redirectUri;
        private boolean showAuthView;

        public Builder(String clientId) {
            this.clientId = clientId;
        }

        public Builder setRedirectUri(String redirectUri) {
            this.redirectUri = redirectUri;
            return this;
        }

        public Builder showAuthView(boolean showAuthView) {
            this.showAuthView = showAuthView;
            return this;
        }

        public ConnectionParams build() {
            return new ConnectionParams(this);
        }
    }
}

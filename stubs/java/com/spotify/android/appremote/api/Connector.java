/*
 * Stand-in for com.spotify.android.appremote.api.Connector (Spotify App Remote SDK, which no registry here
 * serves): the listener that learns how a connection attempt ended.
 */
package com.spotify.android.appremote.api;

public interface Connector {

    interface ConnectionListener {

        void onConnected(SpotifyAppRemote spotifyAppRemote);

        void onFailure(Throwable error);
    }
}

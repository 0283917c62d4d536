/*
 * Stand-in for com.spotify.android.appremote.api.SpotifyAppRemote (Spotify App Remote SDK, which no registry here
 * serves). The Spotify app is not installed here, so connect always reports CouldNotFindSpotifyApp to the
 * listener and no SpotifyAppRemote is ever handed out.
 */
package com.spotify.android.appremote.api;

import android.content.Context;

import com.spotify.android.appremote.api.error.CouldNotFindSpotifyApp;

public class SpotifyAppRemote {

    private final PlayerApi playerApi;
    private volatile boolean connected;

    private SpotifyAppRemote(PlayerApi playerApi) {
        this.playerApi = playerApi;
        this.connected = true;
    }

    /**
     * onFailure is called before connect returns, on the caller's thread, while the SDK reports
     * the outcome later, asynchronously.
     */
    public static void connect(Context context, ConnectionParams params, Connector.ConnectionListener listener) {
        listener.onFailure(new CouldNotFindSpotifyApp());
    }

    public static void disconnect(SpotifyAppRemote spotifyAppRemote) {
        if (spotifyAppRemote != null) spotifyAppRemote.connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public PlayerApi getPlayerApi() {
        return playerApi;
    }
}

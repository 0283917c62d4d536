/*
 * Stand-in for com.spotify.android.appremote.api.error.CouldNotFindSpotifyApp (Spotify App Remote SDK, which no
 * registry here serves): no Spotify app that supports App Remote is installed, which is always the case here.
 */
package com.spotify.android.appremote.api.error;

import com.spotify.protocol.error.SpotifyAppRemoteException;

public class CouldNotFindSpotifyApp extends SpotifyAppRemoteException {

    public CouldNotFindSpotifyApp() {
    }
}

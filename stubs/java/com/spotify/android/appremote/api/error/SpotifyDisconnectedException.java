/*
 * Stand-in for com.spotify.android.appremote.api.error.SpotifyDisconnectedException (Spotify App Remote SDK,
 * which no registry here serves): a call made while not connected to the Spotify app.
 */
package com.spotify.android.appremote.api.error;

import com.spotify.protocol.error.SpotifyAppRemoteException;

public class SpotifyDisconnectedException extends SpotifyAppRemoteException {

    public SpotifyDisconnectedException() {
    }
}

/*
 * Stand-in for com.spotify.protocol.error.SpotifyAppRemoteException (Spotify App Remote SDK, which no registry
 * here serves): the base of the SDK's errors.
 */
package com.spotify.protocol.error;

public class SpotifyAppRemoteException extends Exception {

    public SpotifyAppRemoteException() {
    }

    public SpotifyAppRemoteException(String message) {
        super(message);
    }
}

/*
 * Stand-in for com.spotify.protocol.client.ErrorCallback (Spotify App Remote SDK, which no registry here serves).
 */
package com.spotify.protocol.client;

public interface ErrorCallback {

    void onError(Throwable error);
}

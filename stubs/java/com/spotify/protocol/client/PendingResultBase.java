/*
 * Stand-in for com.spotify.protocol.client.PendingResultBase (Spotify App Remote SDK, which no registry here
 * serves): the callbacks of a call or subscription to the Spotify app, and its cancellation.
 */
package com.spotify.protocol.client;

public abstract class PendingResultBase<T> {

    protected volatile ErrorCallback errorCallback;
    private volatile boolean canceled;

    /**
     * The error callback is only stored, never called here.
     */
    public PendingResultBase<T> setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
        errorCallback = null;
    }
}

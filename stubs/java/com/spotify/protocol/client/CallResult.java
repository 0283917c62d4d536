/*
 * Stand-in for com.spotify.protocol.client.CallResult (Spotify App Remote SDK, which no registry here serves): the
 * pending answer to one call to the Spotify app.
 */
package com.spotify.protocol.client;

import com.spotify.protocol.types.Types;

public class CallResult<T> extends PendingResultBase<T> {

    private final Types.RequestId requestId;
    private volatile ResultCallback<T> resultCallback;

    public CallResult(Types.RequestId requestId) {
        this.requestId = requestId;
    }

    /**
     * The callback is only stored and never called here, unlike the SDK.
     */
    public CallResult<T> setResultCallback(ResultCallback<T> resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    public interface ResultCallback<T> {

        void onResult(T data);
    }
}

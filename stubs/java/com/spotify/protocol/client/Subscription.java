/*
 * Stand-in for com.spotify.protocol.client.Subscription (Spotify App Remote SDK, which no registry here serves):
 * the events of one subscription to the Spotify app until it is cancelled.
 */
package com.spotify.protocol.client;

public class Subscription<T> extends PendingResultBase<T> {

    private volatile EventCallback<T> eventCallback;
    private volatile LifecycleCallback lifecycleCallback;

    /**
     * Callbacks are only stored; no event or lifecycle call is ever made here, unlike the SDK.
     */
    public Subscription<T> setEventCallback(EventCallback<T> eventCallback) {
        this.eventCallback = eventCallback;
        return this;
    }

    public Subscription<T> setLifecycleCallback(LifecycleCallback lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
        return this;
    }

    @Override
    public void cancel() {
        super.cancel();
        eventCallback = null;
        lifecycleCallback = null;
    }

    public interface EventCallback<T> {

        void onEvent(T data);
    }

    public interface LifecycleCallback {

        void onStart();

        void onStop();
    }
}

/*
 * Wraps a downstream observer so that events arriving from several threads reach it one at a time.
 * The first caller to find emitting false delivers directly, later callers queue notifications,
 * and the emitter drains the queue before releasing. done makes a terminal event final, and
 * delayError decides whether a queued error waits behind pending items or is placed ahead of them.
 */
package app.rx.serialized;

import disposables.Disposable;

import disposal.DisposableChecks;

import errors.ErrorHandlers;

import reactive.Observer;

import rxutil.AppendOnlyList;
import rxutil.Notifications;

public final class SerializedObserver implements Observer, Disposable {
    final Observer downstream;
    final boolean delayError;
    Disposable upstream;
    /**
     * emitting and queue are read and written only inside synchronized blocks; done is volatile so
     * the unsynchronized fast-path checks see a terminal state.
     */
    boolean emitting;
    AppendOnlyList queue;
    volatile boolean done;

    public SerializedObserver(Observer downstream) {
        this(downstream, false);
    }

    public SerializedObserver(Observer downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only when validate accepts d is it stored and this wrapper passed downstream in its
        // place, so downstream disposal goes through dispose below.
        if (DisposableChecks.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }

        // A null item cancels upstream and is turned into an error instead of being forwarded.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is delivering, so the item is queued (queue created on first need,
            // capacity hint 4) and that thread replays it in drainLoop.
            if (emitting) {
                AppendOnlyList q = queue;
                if (q == null) {
                    q = new AppendOnlyList(4);
                    queue = q;
                }
                q.add(Notifications.next(t));
                return;
            }
            emitting = true;
        }

        // Delivery happens outside the lock so downstream code never runs while this monitor is
        // held; drainLoop then picks up anything queued in the meantime.
        downstream.onNext(t);
        drainLoop();
    }

    // Replays queued events until the queue is empty or a terminal event has been delivered.
    void drainLoop() {
        for (; ; ) {
            AppendOnlyList q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // Leaving the loop here keeps emitting true, so any later call queues instead of
            // delivering.
            if (q.accept(downstream)) {
                break;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // An error after termination cannot go downstream, so it is routed to the global error
        // handler.
        if (done) {
            ErrorHandlers.onError(t);
            return;
        }

        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                // While another thread emits, done is set at once so later items are dropped; with
                // delayError the error goes to the end of the queue, otherwise it is placed via
                // setFirst.
                if (emitting) {
                    done = true;
                    AppendOnlyList q = queue;
                    if (q == null) {
                        q = new AppendOnlyList(4);
                        queue = q;
                    }
                    Object o = Notifications.error(t);
                    if (delayError) {
                        q.add(o);
                    } else {
                        q.setFirst(o);
                    }
                    return;
                }

                // No one is emitting: emission is claimed for good (emitting stays true) and the
                // error is delivered directly.
                done = true;
                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            ErrorHandlers.onError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }

            // Completion during another thread's emission is queued without setting done, so items
            // already queued ahead of it are still delivered first.
            if (emitting) {
                AppendOnlyList q = queue;
                if (q == null) {
                    q = new AppendOnlyList(4);
                    queue = q;
                }
                q.add(Notifications.complete());
                return;
            }
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Requires onSubscribe to have stored upstream first.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}

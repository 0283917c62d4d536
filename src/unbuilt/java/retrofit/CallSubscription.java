/*
 * Holds the single response or error of one Retrofit call until the subscriber requests it, then
 * emits it as onNext followed by onCompleted. Its AtomicInteger value is the state shown above,
 * changed through compareAndSet loops. deliver and request may race from different threads, and
 * whichever arrives second does the emission, so it happens once. fail jumps straight to
 * terminated. dispose sets a volatile flag that is checked before each subscriber callback, then
 * cancels the call. Exceptions thrown by the subscriber go to the plugin error handler rather than
 * to the caller.
 */
package retrofit;

import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Response;

import rx.exceptions.CompositeException;
import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;

import reactive.Disposable;
import reactive.Producer;
import reactive.Subscriber;

import plugins.Plugins;
import failures.ExceptionUtils;

// State: 0 = waiting, 1 = requested, 2 = response pending, 3 = terminated
final class CallSubscription extends AtomicInteger implements Disposable, Producer {
    private final Call call;
    private final Subscriber subscriber;

    private volatile boolean cancelled;
    /**
     * Written before the compareAndSet from 0 to 2; volatile so that request, on seeing state 2,
     * reads this value.
     */
    private volatile Response pendingResponse;

    CallSubscription(Call call, Subscriber subscriber) {
        super(0);

        this.call = call;
        this.subscriber = subscriber;
    }

    /**
     * The three rx exception types mean a terminal callback already failed, so they go straight to
     * the handler. Any other onNext failure becomes onError and skips onCompleted.
     */
    private void emit(Response response) {
        try {
            if (!isDisposed()) {
                subscriber.onNext(response);
            }
        } catch (OnCompletedFailedException | OnErrorFailedException | OnErrorNotImplementedException inner) {
            Plugins.getInstance().getErrorHandler().handleError(inner);
            return;
        } catch (Throwable error) {
            ExceptionUtils.report(error);
            try {
                subscriber.onError(error);
            } catch (OnCompletedFailedException | OnErrorFailedException | OnErrorNotImplementedException inner) {
                Plugins.getInstance().getErrorHandler().handleError(inner);
            } catch (Throwable inner) {
                ExceptionUtils.report(inner);
                // Keeps both the onNext failure and the onError failure in one exception for the
                // handler.
                CompositeException composite = new CompositeException(error, inner);
                Plugins.getInstance().getErrorHandler().handleError(composite);
            }
            return;
        }
        // Emulate Observable by calling onCompleted immediately following onNext.
        try {
            if (!isDisposed()) {
                subscriber.onCompleted();
            }
        } catch (OnCompletedFailedException | OnErrorFailedException | OnErrorNotImplementedException inner) {
            Plugins.getInstance().getErrorHandler().handleError(inner);
        } catch (Throwable error) {
            ExceptionUtils.report(error);
            Plugins.getInstance().getErrorHandler().handleError(error);
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }


    /**
     * Sets the terminal state without checking the old state, so a later request finds 3 and
     * returns without emitting.
     */
    void fail(Throwable error) {
        set(3);
        if (!isDisposed()) {
            try {
                subscriber.onError(error);
            } catch (OnCompletedFailedException | OnErrorFailedException | OnErrorNotImplementedException inner) {
                Plugins.getInstance().getErrorHandler().handleError(inner);
            } catch (Throwable inner) {
                ExceptionUtils.report(inner);
                CompositeException composite = new CompositeException(error, inner);
                Plugins.getInstance().getErrorHandler().handleError(composite);
            }
        }
    }

    @Override
    public void dispose() {
        // The flag is set first so that emit and fail stop calling the subscriber, then the call
        // is cancelled.
        cancelled = true;
        call.cancel();
    }

    /**
     * State 0 stores the response and moves to 2, leaving request to emit it; state 1 moves to 3
     * and emits now. States 2 and 3 mean a second delivery and raise AssertionError.
     */
    void deliver(Response response) {
        for (; ; ) {
            int s = get();
            if (s == 0) {
                pendingResponse = response;
                // If request moved the state from 0 to 1 in the meantime, this compareAndSet fails
                // and the loop retries, this time taking the emit path.
                if (!compareAndSet(0, 2)) {
                    continue;
                }
            } else if (s == 1) {
                if (!compareAndSet(1, 3)) {
                    continue;
                }
                emit(response);
            } else if (s == 3 || s == 2) {
                throw new AssertionError();
            } else {
                throw new IllegalStateException("Unknown state: " + s);
            }
            return;
        }
    }

    /**
     * Any nonzero n counts as demand for the one response; for example, request(1) and
     * request(Long.MAX_VALUE) behave the same.
     */
    @Override
    public void request(long n) {
        if (n == 0) return; // Nothing to do when requesting 0.

        for (; ; ) {
            int s = get();
            if (s == 0) {
                // Records the demand; deliver sees state 1 and emits.
                if (compareAndSet(0, 1)) {
                    return;
                }
                continue;
            } else if (s == 2) {
                // Claiming 2 to 3 makes this thread the only one that emits the stored response.
                if (!compareAndSet(2, 3)) {
                    continue;
                }
                emit(pendingResponse);
            } else if (s != 1 && s != 3) {
                throw new IllegalStateException("Unknown state: " + s);
            }
            return;
        }
    }
}

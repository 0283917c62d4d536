package subscriptions;

import streams.Subscriber;

/**
 * A Subscription that holds at most one value until it is requested and then
 * relays it to the downstream Subscriber, or hands it out through poll() when fused.
 */
public class DelayedSubscription extends FusedSubscriptionBase {

	private static final long serialVersionUID = -2151279923272604993L;

	// no value and no request yet
    static final int CLEAR = 0;
    // a value arrived before any request
    static final int VALUE_OLD = 1;
    // a request arrived before the value
    static final int REQUEST_OLD = 2;
    // both arrived and the value has been emitted
    static final int VALUE_AND_REQUEST = 3;
    // the subscription was cancelled
    static final int CANCELLED = 4;
    // fused mode, no value available yet
    static final int RUNNING = 8;
    // fused mode, the value is ready to be polled
    static final int BOUNDARY = 16;
    // fused mode, the value was consumed or cleared
    static final int FROM_POLL = 32;

    protected final Subscriber downstream;

    protected Object value;

    public DelayedSubscription(Subscriber downstream) {
		this.downstream = downstream;
	}

	@Override
    public final boolean isEmpty() {
        // Only BOUNDARY means a value is waiting; every other state, including RUNNING before
        // emit, reports empty.
        return get() != BOUNDARY;
    }

    @Override
    public final void clear() {
        // Moving to FROM_POLL stops a later poll from returning the value and makes isEmpty report
        // true.
        lazySet(FROM_POLL);
        value = null;
    }

    @Override
    public final int requestFusion(int mode) {
        // Only the fusion mode flag 2 is accepted; RUNNING then tells emit to store the value for
        // poll instead of waiting for a request.
        if ((mode & 2) != 0) {
            lazySet(RUNNING);
            return 2;
        }
        return 0;
    }

    @Override
    public void cancel() {
        set(CANCELLED);
        value = null;
    }

    /**
     * @return true if the subscription has been cancelled
     */
    public final boolean isCancelled() {
        return get() == CANCELLED;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            for (;;) {
                int s = get();
                // Any state other than CLEAR or VALUE_OLD means a request was already seen, the
                // value went out, fusion is on, or it was cancelled, so more requests do nothing.
                if ((s & ~VALUE_OLD) != 0) {
                    return;
                }
                if (s == VALUE_OLD) {
                    // The CAS makes sure only one requester wins and delivers the stored value
                    // exactly once.
                    if (compareAndSet(VALUE_OLD, VALUE_AND_REQUEST)) {
                        Object v = value;
                        if (v != null) {
                            value = null;
                            Subscriber s2 = downstream;
                            s2.onNext(v);
                            // Cancelling inside onNext suppresses onComplete.
                            if (get() != CANCELLED) {
                                s2.onComplete();
                            }
                        }
                    }
                    return;
                }
                // If this CAS fails, emit changed the state at the same moment, so the loop reads
                // it again.
                if (compareAndSet(CLEAR, REQUEST_OLD)) {
                    return;
                }
            }
        }
    }

    /**
     * Emits the given item to the downstream subscriber if it was already requested,
     * otherwise stores it until it is requested or polled.
     */
    public final void emit(Object v) {

        int s = get();

        do {
            // In fused mode the value is published for poll before onNext, so a consumer that
            // polls in response sees BOUNDARY.
            if (s == RUNNING) {
                value = v;
                lazySet(BOUNDARY);

                Subscriber a = downstream;
                a.onNext(v);
                if (get() != CANCELLED) {
                    a.onComplete();
                }
                return;
            }
            // Any state other than CLEAR or REQUEST_OLD, such as a value already held, emitted,
            // cancelled or fused, drops this value.
            if ((s & ~REQUEST_OLD) != 0) {
            	return;
            }
            if (s == REQUEST_OLD) {
            	// No CAS is used here because after REQUEST_OLD only a cancel can change the
            	// state, and cancel is checked again before onComplete.
            	lazySet(VALUE_AND_REQUEST);

                Subscriber a = downstream;
                a.onNext(v);
                if (get() != CANCELLED) {
                    a.onComplete();
                }
                return;
            }
            // The value is stored before the CAS so that a request seeing VALUE_OLD finds it
            // already set.
            value = v;
            if (compareAndSet(CLEAR, VALUE_OLD)) {
                return;
            }
            s = get();
        } while (s != CANCELLED);

        // The loop exits only on cancellation; the stored value is dropped so it is not retained.
        value = null;
    }

    @Override
    public final Object poll() {
        if (get() == BOUNDARY) {
            // FROM_POLL makes the value available to exactly one poll.
            lazySet(FROM_POLL);
            Object v = value;
            value = null;
            return v;
        }
        return null;
    }
}

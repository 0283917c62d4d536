package subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

import fusion.QueueSubscription;
import streams.Subscriber;

/**
 * A Subscription that holds a single constant value in it.
 */
public final class ScalarSubscription extends AtomicInteger implements QueueSubscription {
	private static final long serialVersionUID = -3830916580126663321L;
	
	/** The downstream Subscriber. */
	final Subscriber downstream;

	/** The component to emit. */
	final Object value;

	/** Indicates that the value has not been emitted yet. */
	static final int HAS_REQUEST_HAS_VALUE = 0;
	/** Indicates that the value has been emitted or cleared. */
	static final int NO_REQUEST_HAS_VALUE = 1;
	/** Indicates that the subscription has been cancelled. */
	static final int CANCELLED = 2;

	public ScalarSubscription(Subscriber downstream, Object value) {
		this.downstream = downstream;
		this.value = value;
	}

	@Override
	public void cancel() {
		
		// lazySet is enough because request only reads this state to decide on onComplete; a
		// cancel made before the value is emitted does not stop the emission.
		lazySet(CANCELLED);
	}

	@Override
	public void clear() {
		
		// Marks the value as consumed, so poll returns null and isEmpty returns true afterwards.
		lazySet(NO_REQUEST_HAS_VALUE);
	}

	@Override
	public boolean isEmpty() {
		
		// Only the initial state counts as holding a value.
		return get() != HAS_REQUEST_HAS_VALUE;
	}

	@Override
	public boolean offer(Object v) {
		
		throw new UnsupportedOperationException("Should not be called!");
	}

	@Override
	public Object poll() {
		// In fused mode the single value is handed out by the first poll and null afterwards.
		if (get() == HAS_REQUEST_HAS_VALUE) {
			lazySet(NO_REQUEST_HAS_VALUE);
			return value;
		}
		return null;
	}

	@Override
	public void request(long n) {
		if (!SubscriptionHelper.validate(n)) {
			return;
		}
		// Only the first valid request emits; every later request, and any request after a poll or
		// clear, does nothing.
		if (compareAndSet(HAS_REQUEST_HAS_VALUE, NO_REQUEST_HAS_VALUE)) {
			Subscriber a = downstream;
			a.onNext(value);
			// A cancel made inside onNext suppresses onComplete.
			if (get() != CANCELLED) {
				a.onComplete();
			}
		}
	}

	@Override
	public int requestFusion(int mode) {
		// only the fusion mode flag 1 is supported
		return mode & 1;
	}

}

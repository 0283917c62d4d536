package subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

import fusion.QueueSubscription;

/**
 * Base class for fused (operator-fusion) subscriptions that do not support offering events.
 */
public abstract class FusedSubscriptionBase extends AtomicInteger
implements QueueSubscription {

	private static final long serialVersionUID = -6671519529404341862L;

	@Override
	public final boolean offer(Object v) {
		// Operator fusion only ever polls from this queue; items reach downstream through onNext,
		// so offering is rejected outright.
		throw new UnsupportedOperationException("Should not be called!");
	}
}

/*
 * Collects position samples and computes a velocity. Each addPosition passes f_2.o and f_2.p of
 * the packed position to the x and y tracker fields. calculateVelocity splits a positive limit the
 * same way and combines both results with x_2.a. reset clears both trackers. The two timestamp
 * fields are only stored and returned; nothing else in the class reads them.
 */
package app.gesture2;

import C0.w_2;
import C0.x_2;
import X.f_2;
import app.gesture2.c_2;

public final class VelocityTracker2D {
    private long lastTimestamp;
    private long timestamp = f_2.b.c();
    private final c_2 xVelocityTracker = new c_2(false, null, 3, null);
    private final c_2 yVelocityTracker = new c_2(false, null, 3, null);

    public final void addPosition(long timeNanos, long position) {
        this.xVelocityTracker.a(timeNanos, f_2.o(position));
        this.yVelocityTracker.a(timeNanos, f_2.p(position));
    }

    public final long calculateVelocity(long maximumVelocity) {
        // Both components must be strictly above zero; writing the test as a negated comparison
        // also rejects NaN, because every comparison with NaN is false.
        if (!(w_2.e(maximumVelocity) > 0.0F) || !(w_2.f(maximumVelocity) > 0.0F)) {
            String message = "maximumVelocity should be a positive value. You specified=" + w_2.i(maximumVelocity);
            throw new IllegalStateException(message.toString());
        }
        // Each tracker gets only its own component of the limit, so the two axes are limited
        // separately.
        return x_2.a(this.xVelocityTracker.d(w_2.e(maximumVelocity)), this.yVelocityTracker.d(w_2.f(maximumVelocity)));
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long getLastTimestamp() {
        return this.lastTimestamp;
    }

    public final void reset() {
        this.xVelocityTracker.e();
        this.yVelocityTracker.e();
        // Only lastTimestamp is zeroed; timestamp keeps its value across a reset.
        this.lastTimestamp = 0L;
    }

    public final void setLastTimestamp(long lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

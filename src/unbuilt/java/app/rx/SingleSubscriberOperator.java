/*
 * Adapts a multi-value source to a single-value downstream through an anonymous subscriber that
 * keeps the first value and treats a second as an error. At completion it delivers the kept value
 * through downstream.e, or NoSuchElementException when nothing arrived. A second value sends
 * IllegalArgumentException through downstream.c and calls d() on the subscriber. of is a plain
 * static factory for the constructor.
 */
package app.rx;

import java.util.NoSuchElementException;

import xk.g_2;
import xk.h_2;
import xk.i_2;

public class SingleSubscriberOperator implements g_2.a_2 {
    private final xk.c_2 source;

    public SingleSubscriberOperator(xk.c_2 source) {
        this.source = source;
    }

    public static SingleSubscriberOperator of(xk.c_2 source) {
        return new SingleSubscriberOperator(source);
    }

    @Override
    public void a(Object obj) {
        subscribeActual((h_2) obj);
    }

    public void subscribeActual(final h_2 downstream) {
        i_2 subscriber = new i_2() {
            Object value;
            boolean hasValue;
            boolean done;

            @Override
            public void c(Object obj) {
                // A second value sets done, so the completion that may follow sends nothing and
                // the downstream sees only the error.
                if (this.hasValue) {
                    this.done = true;
                    downstream.c(new IllegalArgumentException("Observable emitted too many elements"));
                    d();
                    return;
                }
                this.hasValue = true;
                this.value = obj;
            }

            @Override
            public void onError(Throwable th) {
                downstream.c(th);
                d();
            }

            @Override
            public void a() {
                // Example: value X then completion gives e(X); completion alone gives the no-items
                // error; two values give the too-many error, and done skips this block.
                if (!this.done) {
                    if (this.hasValue) {
                        downstream.e(this.value);
                    } else {
                        downstream.c(new NoSuchElementException("Observable emitted no items"));
                    }
                }
            }

            @Override
            public void g() {
                // Ask for two items so that a second emission can be detected.
                h(2);
            }
        };
        downstream.a(subscriber);
        // The source is subscribed through d only after the downstream has been handed the
        // subscriber.
        this.source.d(subscriber);
    }
}

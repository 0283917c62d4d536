/*
 * Turns a multi-value source into a single-value result. Each downstream gets a
 * SingleElementSubscriber that holds at most one value and decides only at completion. One value
 * followed by completion delivers that value through downstream.e. Completion with no value sends
 * NoSuchElementException, and a second value sends IndexOutOfBoundsException, both through
 * downstream.c.
 */
package app.rx;

import java.util.NoSuchElementException;

import xk.g_2;
import xk.h_2;
import xk.i_2;

public final class SingleElementOperator implements g_2.a_2 {

    final xk.c_2.a_2 source;

    static final class SingleElementSubscriber extends i_2 {
        final h_2 downstream;
        Object value;
        // 0 = no value yet, 1 = one value held, 2 = finished
        int state;

        SingleElementSubscriber(h_2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable th) {
            // After the subscriber has finished, an error is not sent downstream again; it goes to
            // Dk.c_2.f instead.
            if (this.state == 2) {
                Dk.c_2.f(th);
                return;
            }
            // Drops the held value before the error is forwarded.
            this.value = null;
            this.downstream.c(th);
        }

        @Override
        public void c(Object obj) {
            int i = this.state;
            // Example: values A then B. A moves state from 0 to 1 and is held; B moves it to 2 and
            // reports the error; a third value matches neither branch and is ignored.
            if (i == 0) {
                this.state = 1;
                this.value = obj;
            } else if (i == 1) {
                this.state = 2;
                this.downstream.c(new IndexOutOfBoundsException("The upstream produced more than one value"));
            }
        }

        @Override
        public void a() {
            int i = this.state;
            if (i == 0) {
                // State stays 0 here, so a completion after no values only reports the missing
                // element.
                this.downstream.c(new NoSuchElementException());
            } else if (i == 1) {
                this.state = 2;
                Object obj = this.value;
                // Clears the field before delivery so the subscriber stops referencing the value;
                // state 2 makes any later completion do nothing.
                this.value = null;
                this.downstream.e(obj);
            }
        }
    }

    public SingleElementOperator(xk.c_2.a_2 source) {
        this.source = source;
    }

    @Override
    public void a(Object obj) {
        subscribeActual((h_2) obj);
    }

    public void subscribeActual(h_2 downstream) {
        SingleElementSubscriber parent = new SingleElementSubscriber(downstream);
        // The downstream receives the subscriber before the source is subscribed, so the source's
        // callbacks arrive after that handoff.
        downstream.a(parent);
        this.source.a(parent);
    }
}

/*
 * Bridges a single-value source to an observer-style downstream. Each subscription wraps the
 * downstream in a SingleToObservableAdapter, passes that adapter to the downstream's e method, and
 * only then subscribes the source with it.
 */
package app.rx;

import xk.g_2;
import xk.i_2;

public final class ObservableSubscribeOperator implements xk.c_2.a_2 {
    final g_2.a_2 source;

    @Override
    public void a(Object obj) {
        subscribeActual((i_2) obj);
    }

    public ObservableSubscribeOperator(g_2.a_2 source) {
        this.source = source;
    }

    public void subscribeActual(i_2 downstream) {
        SingleToObservableAdapter parent = new SingleToObservableAdapter(downstream);
        downstream.e(parent);
        // The source is subscribed last, so anything it sends arrives only after the downstream
        // has been handed its adapter.
        this.source.a(parent);
    }
}

/*
 * Relays a single value or error to an observer-style downstream. A value is wrapped, together
 * with the downstream, in a new Bk.a_2 that is passed to i; an error goes straight to onError.
 */
package app.rx;

import xk.h_2;
import xk.i_2;

final class SingleToObservableAdapter extends h_2 {
    final i_2 downstream;

    SingleToObservableAdapter(i_2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void e(Object item) {
        this.downstream.i(new Bk.a_2(this.downstream, item));
    }

    @Override
    public void c(Throwable e) {
        this.downstream.onError(e);
    }
}

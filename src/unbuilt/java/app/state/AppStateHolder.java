/*
 * Keeps one object returned by D_2.b in two fields, typed as w_2 and as f_2.
 */
package app.state;

import sb.D_2;
import sb.f_2;
import sb.w_2;

public final class AppStateHolder {
    private final w_2 mutableEvents = D_2.b(0, 0, null, 7, null);
    private final f_2 events = this.mutableEvents;
}

/*
 * Action taking kotlin Unit; runWithUnit calls run with Unit.INSTANCE.
 */
package app.evnotix;

import kotlin.Unit;

public abstract class UnitAction<R> extends Action<Unit, R> {
    public final R runWithUnit() {
        return this.run(Unit.INSTANCE);
    }
}

package app.evnotix;

import kotlin.Unit;

public abstract class UnitAction extends Action {
    /**
     * Runs the action with Kotlin's Unit as its argument.
     */
    public final Object runWithUnit() {
        return this.run(Unit.a);
    }
}

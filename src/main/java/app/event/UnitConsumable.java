/*
 * ConsumableValue that holds Unit, so only its consumed flag carries information.
 */
package app.event;

import kotlin.Unit;

public final class UnitConsumable extends ConsumableValue<Unit> {

    public UnitConsumable() {
        super(Unit.INSTANCE);
    }
}

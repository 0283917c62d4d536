/*
 * Base for objects resumed with an input value; toString shows the simple class name and hex
 * address for debugging.
 */
package concurrent.internal;

import coroutines.DebugStrings;

public abstract class Resumable {

    @Override
    public String toString() {
        return DebugStrings.getClassSimpleName(this) + "@" + DebugStrings.getHexAddress(this);
    }

    public abstract Object resume(Object input);
}

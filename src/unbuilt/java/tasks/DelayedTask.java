/*
 * Task holding an action, a label and a repeat flag; each getDelayMillis call runs the action and
 * then returns -1.
 */
package tasks;

import kotlin.jvm.functions.Function0;

public final class DelayedTask extends Task {
    final Function0 action;
    final String label;
    final boolean repeating;

    public DelayedTask(Function0 action, String label, boolean repeating, String id, boolean requireOnMain) {
        super(id, requireOnMain);
        this.action = action;
        this.label = label;
        this.repeating = repeating;
    }

    @Override
    public long getDelayMillis() {
        // The action runs on the calling thread before the value is returned, once per call.
        action.invoke();
        return -1;
    }
}

/*
 * SuspendingLoader whose awaitResult ignores its continuation and returns Unit at once, so it
 * never suspends.
 */
package app.di;

import api.operations.SuspendingLoader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptySuspendAction implements SuspendingLoader {

    @Override
    public Object awaitResult(Continuation continuation) {
        return Unit.INSTANCE;
    }
}

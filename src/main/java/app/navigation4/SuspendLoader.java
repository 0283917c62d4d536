package app.navigation4;

import kotlin.coroutines.Continuation;

/**
 * Suspending load that may throw ClassNotFoundException to the caller.
 */
public interface SuspendLoader {
    Object load(Continuation continuation) throws ClassNotFoundException;
}

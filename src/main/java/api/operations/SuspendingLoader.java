package api.operations;

import kotlin.coroutines.Continuation;

/**
 * Loader with a coroutine-style entry point that takes an explicit continuation.
 */
public interface SuspendingLoader {

    /**
     * Returns either the result or a suspension marker; may throw when a class cannot be found.
     */
    Object awaitResult(Continuation current) throws ClassNotFoundException;
}

package app.subscription.data;

import kotlin.coroutines.Continuation;

public interface SessionRepository {
    /**
     * Returns through the continuation, so this is called from a coroutine.
     */
    Object fetch(String first, String second, Continuation continuation);
}

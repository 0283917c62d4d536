package app.offline.source;

import flow.DataFlow;

import kotlin.coroutines.Continuation;

public interface OfflineOperationsSource {
    DataFlow getOperationsFlow();

    /**
     * Suspending call; the result is delivered through the continuation.
     */
    Object getOperations(Continuation continuation);
}

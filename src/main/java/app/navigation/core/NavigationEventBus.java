/*
 * An injected singleton that carries navigation events as a hot SharedFlow. The same flow object
 * is kept both as a mutable field and as the read-only view that getEventFlow returns.
 */
package app.navigation.core;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

@Singleton
public final class NavigationEventBus {
    private final MutableSharedFlow eventChannel;
    private final SharedFlow eventFlow;
    /**
     * Runs on the main dispatcher's immediate variant. The supervisor job stops one failed child
     * from cancelling the others, and uncaught errors go to NavigationExceptionHandler.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()).plus(new NavigationExceptionHandler(CoroutineExceptionHandler.Key)));

    @Inject
    public NavigationEventBus() {
        // Replay is 0 with one buffer slot that drops the oldest entry. A new collector sees no
        // past event, and emitting never suspends because a full buffer discards its oldest value.
        MutableSharedFlow bufferedFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.eventChannel = bufferedFlow;
        this.eventFlow = bufferedFlow;
    }

    public final SharedFlow getEventFlow() {
        return this.eventFlow;
    }
}

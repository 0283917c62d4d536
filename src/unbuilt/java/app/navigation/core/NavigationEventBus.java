package app.navigation.core;

import channels.OverflowPolicy;

import coroutines.CoroutineErrorHandler;
import coroutines.CoroutineScope;
import coroutines.CoroutineScopes;
import coroutines.Dispatchers;
import coroutines.SupervisorJobs;

import flows.MutableEventFlow;
import flows.ReadableFlow;
import flows.SharedFlows;

public final class NavigationEventBus {
    private final MutableEventFlow eventChannel;
    private final ReadableFlow eventFlow;
    /**
     * The supervisor job keeps one failed child from cancelling the rest; failures go to the
     * logging handler and work runs on the immediate main dispatcher.
     */
    private final CoroutineScope scope = CoroutineScopes.create(SupervisorJobs.create(null, 1, null).plus(Dispatchers.getMain().getImmediate()).plus(new NavigationExceptionHandler(CoroutineErrorHandler.KEY)));

    public NavigationEventBus() {
        // No replay, one buffered slot, oldest dropped: emitters never suspend, and a burst leaves
        // only the newest undelivered event.
        MutableEventFlow bufferedFlow = SharedFlows.create(0, 1, OverflowPolicy.DROP_OLDEST, 1, null);
        this.eventChannel = bufferedFlow;
        this.eventFlow = bufferedFlow;
    }

    public final ReadableFlow getEventFlow() {
        return this.eventFlow;
    }
}

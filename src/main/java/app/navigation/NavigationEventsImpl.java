/*
 * Gives the app one pair of hot event streams. navigate pushes a screen into one shared flow and
 * trigger pushes a bare Unit signal into another, and collectors read them through
 * getNavigationFlow and getTriggerFlow. Both flows have no replay and no extra buffer, with
 * SUSPEND overflow. An emit therefore waits until every current collector has taken the value, and
 * a value emitted while nobody collects is lost.
 */
package app.navigation;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen;

@Singleton
public final class NavigationEventsImpl implements NavigationEvents {
    /**
     * Because replay is 0, a collector that starts late never sees screens emitted before it
     * subscribed.
     */
    private final MutableSharedFlow<NavigationScreen> navigationFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    private final MutableSharedFlow<kotlin.Unit> signalFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    @Inject
    public NavigationEventsImpl() {
    }

    @Override
    public Object navigate(NavigationScreen navigationScreen,
                           Continuation<? super kotlin.Unit> continuation) {
        Object emit = this.navigationFlow.emit(navigationScreen, continuation);
        // When emit must wait for collectors it returns the suspension marker, and passing that
        // marker up makes the caller's coroutine suspend. Any other result means the emit already
        // finished, so Unit is returned, as the Kotlin suspend calling convention requires.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : kotlin.Unit.INSTANCE;
    }

    @Override
    public Flow<kotlin.Unit> getTriggerFlow() {
        return this.signalFlow;
    }

    @Override
    public Object trigger(Continuation<? super kotlin.Unit> continuation) {
        Object emit = this.signalFlow.emit(kotlin.Unit.INSTANCE, continuation);
        // Handles the emit result the same way as navigate, so callers suspend until every trigger
        // collector has the signal.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : kotlin.Unit.INSTANCE;
    }

    @Override
    public Flow<NavigationScreen> getNavigationFlow() {
        return this.navigationFlow;
    }
}

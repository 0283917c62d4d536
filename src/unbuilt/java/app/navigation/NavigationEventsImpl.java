package app.navigation;

import kotlin.coroutines.Continuation;

import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen;
import sb.D_2;
import sb.f_2;
import sb.w_2;

/**
 * Keeps one flow for navigation targets and a separate flow for signals, so collectors of one
 * never see the other.
 */
public final class NavigationEventsImpl implements NavigationEvents {
    private final w_2 navigationFlow = D_2.b(0, 0, null, 7, null);
    private final w_2 signalFlow = D_2.b(0, 0, null, 7, null);

    @Override
    public Object navigate(NavigationScreen navigationScreen,
                           Continuation<? super kotlin.Unit> continuation) {
        // The emit call may suspend until subscribers accept the value.
        Object emit = this.navigationFlow.emit(navigationScreen, continuation);
        // Passes the suspension marker through so the caller suspends, and otherwise reports
        // completion as Unit.
        return emit == U9.b_2.g() ? emit : kotlin.Unit.INSTANCE;
    }

    @Override
    public f_2 getSignalEvents() {
        return this.signalFlow;
    }

    @Override
    public Object emitSignal(Continuation<? super kotlin.Unit> continuation) {
        // A signal carries no data, so Unit is emitted as the value.
        Object emit = this.signalFlow.emit(kotlin.Unit.INSTANCE, continuation);
        return emit == U9.b_2.g() ? emit : kotlin.Unit.INSTANCE;
    }

    @Override
    public f_2 getNavigationEvents() {
        return this.navigationFlow;
    }
}

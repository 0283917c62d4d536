package app.navigation;

import kotlin.coroutines.Continuation;

import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen;
import sb.f_2;

/**
 * Publishes navigation requests and bare signals as flows that collectors subscribe to.
 */
public interface NavigationEvents {
    Object navigate(NavigationScreen navigationScreen, Continuation<? super kotlin.Unit> continuation);

    f_2 getSignalEvents();

    Object emitSignal(Continuation<? super kotlin.Unit> continuation);

    f_2 getNavigationEvents();
}

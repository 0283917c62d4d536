package app.navigation4;

import kotlin.coroutines.Continuation;

import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen;

/**
 * Suspending navigation; the result is an Object because it is coroutine-driven.
 */
public interface SuspendNavigator {
    Object navigate(NavigationScreen screen, Continuation continuation);
}

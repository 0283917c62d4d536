package app.navigation4;

import kotlin.coroutines.Continuation;

import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen;

/**
 * Suspending routing to a screen, driven by a Continuation.
 */
public interface SuspendRouter {
    Object route(NavigationScreen screen, Continuation continuation);
}

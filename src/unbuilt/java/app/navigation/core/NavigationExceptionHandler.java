package app.navigation.core;

import coroutines.CoroutineErrorHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import logging.Logger;

public final class NavigationExceptionHandler extends AbstractCoroutineContextElement implements CoroutineErrorHandler {
    public NavigationExceptionHandler(CoroutineErrorHandler.Key key) {
        super(key);
    }

    /**
     * Uncaught coroutine failures are logged only, not rethrown.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable th) {
        Logger.INSTANCE.error(th);
    }
}

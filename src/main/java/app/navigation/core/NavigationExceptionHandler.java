/*
 * A coroutine exception handler that only logs each uncaught failure through Logger and does
 * nothing else with it.
 */
package app.navigation.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import logging.Logger;

public final class NavigationExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Registering under the CoroutineExceptionHandler key lets a coroutine context find this
     * element as its exception handler.
     */
    public NavigationExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable th) {
        Logger.INSTANCE.error(th);
    }
}

/*
 * Coroutine exception handler, registered under ExceptionHandlerElement.KEY, that forwards an
 * exception to the thread's uncaught-exception pre-handler. It does this only on SDK levels 26 and
 * 27 and does nothing on other levels. The pre-handler method is looked up by reflection once, and
 * the result, including null, is cached in _preHandler for later calls.
 */
package coroutines.exceptions;

import android.os.Build;

import coroutines.ExceptionHandlerElement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandlerElement {
    // Holds the looked-up pre-handler method; "this" means the lookup has not run yet.
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(ExceptionHandlerElement.KEY);
    }

    private final Method findPreHandler() {
        Object cached = this._preHandler;
        // The field holds the Method or null once a lookup has finished. Two threads racing here
        // may both look it up, but both store the same outcome.
        if (cached != this) {
            return (Method) cached;
        } else {
            Method preHandler = null;

            Method declaredMethod;
            try {
                declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // Only a public static method is accepted; any other shape, or any Throwable
                // thrown during lookup, caches null, so the lookup is never retried.
                if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                    preHandler = declaredMethod;
                }
            } catch (Throwable ignored) {
            }

            this._preHandler = preHandler;
            return preHandler;
        }
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        if (26 <= sdkInt && sdkInt < 28) {
            Method preHandler = this.findPreHandler();
            // The method is static, so it is invoked with a null receiver. A result that is null
            // or not an UncaughtExceptionHandler means the exception is not forwarded.
            Object result = preHandler != null ? preHandler.invoke((Object) null) : null;
            Thread.UncaughtExceptionHandler preHandlerResult = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
            if (preHandlerResult != null) {
                preHandlerResult.uncaughtException(Thread.currentThread(), exception);
            }
        }

    }
}

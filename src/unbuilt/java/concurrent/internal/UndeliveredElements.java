/*
 * Runs a handler for an element that could not be delivered and turns anything it throws into an
 * UndeliveredElementException. onCancelHandler wraps that call in a one-argument function used as
 * a cancellation callback. callUndeliveredHandler sends any resulting exception to the coroutine
 * exception handling of the given context. callHandlerSafely either creates a new exception or
 * adds the failure as suppressed to one already collected, so many failed handlers can build up
 * into one exception.
 */
package concurrent.internal;

import functions.Lambda;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.UndeliveredElementException;

import coroutines.CoroutineExceptionHandlers;
import errors.ThrowableUtils;

public abstract class UndeliveredElements {

    /**
     * The returned function ignores the cause it receives and uses only the captured function,
     * value and context.
     */
    public static final Function1 onCancelHandler(Function1 function, Object value, CoroutineContext context) {
        // Calls the undelivered element handler once the cancellation callback fires.
        final class OnCancelHandler extends Lambda implements Function1 {
            OnCancelHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable cause) {
                UndeliveredElements.callUndeliveredHandler(function, value, context);
            }
        }
        return new OnCancelHandler();
    }

    public static final void callUndeliveredHandler(Function1 function, Object value, CoroutineContext context) {
        // Starting from null means any failure makes a new exception; a null result means the
        // handler ran without throwing.
        UndeliveredElementException exception = callHandlerSafely(function, value, null);
        if (exception != null) {
            CoroutineExceptionHandlers.handleCoroutineException(context, exception);
        }
    }

    public static final UndeliveredElementException callHandlerSafely(Function1 function, Object value,
            UndeliveredElementException undeliveredElementException) {
        try {
            function.invoke(value);
        } catch (Throwable ex) {
            // A new exception is made when none was passed in, or when the throwable is already
            // the cause of the passed one, so it is never added as suppressed to its own wrapper;
            // in that case the passed exception is dropped.
            if (undeliveredElementException == null || undeliveredElementException.getCause() == ex) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + value, ex);
            }
            ThrowableUtils.addSuppressed(undeliveredElementException, ex);
        }
        // Returns the passed exception unchanged, or with the new failure added as suppressed, so
        // callers can keep building on one exception.
        return undeliveredElementException;
    }

    public static UndeliveredElementException callHandlerSafely$default(Function1 function, Object value,
            UndeliveredElementException undeliveredElementException, int mask, Object marker) {
        // Mask bit 2 means the third argument was omitted and null is used; for example, mask 2
        // passes null and mask 0 passes the given exception.
        return callHandlerSafely(function, value, (mask & 2) != 0 ? null : undeliveredElementException);
    }
}

package app.callbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending callback that receives two strings in a fixed order.
 */
public interface PairCallback {
    Object invoke(String first, String second, Continuation<? super Unit> continuation);
}

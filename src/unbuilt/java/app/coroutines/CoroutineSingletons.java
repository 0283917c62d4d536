/*
 * Static facade that forwards coroutine start, creation, interception and two-argument calls to
 * CoroutineIntrinsicsJvm unchanged. It also returns the suspended marker from
 * CoroutineIntrinsicsBase. No method adds logic of its own, so results and exceptions are those of
 * the delegate.
 */
package app.coroutines;

import blocks.BlockFunction3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineSingletons extends CoroutineIntrinsicsBase {

  public static Object startCoroutine(Function2 startCoroutine, Object receiver, Continuation completion) {
    return CoroutineIntrinsicsJvm.startCoroutine(startCoroutine, receiver, completion);
  }

  public static Continuation intercepted(Continuation intercepted) {
    return CoroutineIntrinsicsJvm.intercepted(intercepted);
  }

  public static Object callWithTwoArgs(BlockFunction3 block, Object arg1, Object arg2, Continuation completion) {
    return CoroutineIntrinsicsJvm.callWithTwoArgs(block, arg1, arg2, completion);
  }

  public static Continuation createCoroutine(Function1 createCoroutine, Continuation completion) {
    return CoroutineIntrinsicsJvm.createCoroutine(createCoroutine, completion);
  }

  public static Continuation createCoroutineWithReceiver(Function2 createCoroutineWithReceiver, Object receiver, Continuation completion) {
    return CoroutineIntrinsicsJvm.createCoroutineWithReceiver(createCoroutineWithReceiver, receiver, completion);
  }

  /**
   * Returns the same enum constant on every call, so callers can compare a result against it by
   * identity.
   */
  public static Object getCoroutineSuspended() {
    return CoroutineIntrinsicsBase.getCoroutineSuspended();
  }
}

/*
 * Exposes CoroutineState.COROUTINE_SUSPENDED through a static accessor.
 */
package app.coroutines;

class CoroutineIntrinsicsBase extends CoroutineIntrinsicsJvm {
  public CoroutineIntrinsicsBase() {
  }

  public static Object getCoroutineSuspended() {
    return CoroutineState.COROUTINE_SUSPENDED;
  }
}

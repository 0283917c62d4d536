/*
 * Callback that takes no arguments and returns nothing, run through invoke.
 */
package app.callbacks2;

public interface Action {
   void invoke();
}

/*
 * Single-method callback that takes no arguments and returns nothing, so it can be a lambda
 * target.
 */
package app.navigation4;

public interface VoidAction {
    void invoke();
}

/*
 * Callback with one no-argument method, invoke, returning nothing.
 */
package callbacks;

public interface Action {
    void invoke();
}

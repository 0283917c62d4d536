/*
 * Single-method contract that returns a boolean flag when invoked.
 */
package runtimeconfig;

public interface IsDebugUseCase {
    boolean invoke();
}

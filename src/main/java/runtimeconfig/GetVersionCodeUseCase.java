/*
 * Single-method contract that returns a long value when invoked.
 */
package runtimeconfig;

public interface GetVersionCodeUseCase {
    long invoke();
}

/*
 * Single-method contract that takes one string and returns nothing.
 */
package runtimeconfig;

public interface SetAuthTokenUseCase {

    void invoke(String s);
}

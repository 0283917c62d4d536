/*
 * Defines a single callback contract with no arguments and no return value.
 */
package api.operations;

public interface ApplicationCreateListener {
    void onCreateApplication();
}

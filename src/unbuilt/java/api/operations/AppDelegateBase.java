/*
 * Combines three interfaces into an abstract type that declares nothing further.
 */
package api.operations;

public abstract class AppDelegateBase implements P8.e_2,
    T8.c_2.c_3,
    V8.a_2 {
}

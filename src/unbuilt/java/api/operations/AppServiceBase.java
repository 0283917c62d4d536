/*
 * Merges four interfaces, among them ServiceLifecycle and ServiceInjector, into one abstract type.
 */
package api.operations;

public abstract class AppServiceBase implements P8.d_2, V8.a_2, walnut.ServiceLifecycle, willow.ServiceInjector {
}

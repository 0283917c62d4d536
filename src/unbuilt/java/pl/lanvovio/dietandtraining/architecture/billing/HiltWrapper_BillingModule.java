/*
 * Final class with no members, which exposes only the implicit default constructor.
 */
package pl.lanvovio.dietandtraining.architecture.billing;

public final class HiltWrapper_BillingModule {
}

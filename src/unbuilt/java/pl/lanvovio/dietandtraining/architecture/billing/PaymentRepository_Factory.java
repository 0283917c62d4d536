/*
 * Stateless provider that makes a new PaymentRepository on each get. create returns one shared
 * factory, which the holder class creates lazily on first use.
 */
package pl.lanvovio.dietandtraining.architecture.billing;

import Q9.Provider;

public final class PaymentRepository_Factory implements Provider {
  @Override
  public PaymentRepository get() {
    return newInstance();
  }

  public static PaymentRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentRepository newInstance() {
    return new PaymentRepository();
  }

  private static final class InstanceHolder {
    private static final PaymentRepository_Factory INSTANCE = new PaymentRepository_Factory();
  }
}

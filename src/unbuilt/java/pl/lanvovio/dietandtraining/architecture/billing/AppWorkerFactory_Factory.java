/*
 * Provider that builds a new AppWorkerFactory on each get call from two nested providers. One
 * yields the HiltWorkerFactory and the other a map keyed by class. create wraps two providers into
 * this factory, and newInstance builds directly from values that are already resolved.
 */
package pl.lanvovio.dietandtraining.architecture.billing;

import Q9.Provider;

import androidx.work.o_2;

import h1.HiltWorkerFactory;

import java.util.Map;

public final class AppWorkerFactory_Factory implements Provider {
  private final Provider hiltWorkerFactoryProvider;

  private final Provider workerFactoriesProvider;

  public AppWorkerFactory_Factory(Provider hiltWorkerFactoryProvider,
      Provider workerFactoriesProvider) {
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public AppWorkerFactory get() {
    // Raw providers return Object, so each value is cast, and a provider that yields the wrong
    // type throws ClassCastException here.
    return newInstance((HiltWorkerFactory) hiltWorkerFactoryProvider.get(), (Map) workerFactoriesProvider.get());
  }

  public static AppWorkerFactory_Factory create(Provider hiltWorkerFactoryProvider,
      Provider workerFactoriesProvider) {
    return new AppWorkerFactory_Factory(hiltWorkerFactoryProvider, workerFactoriesProvider);
  }

  public static AppWorkerFactory newInstance(HiltWorkerFactory hiltWorkerFactory,
      Map<Class<? extends o_2>, Provider> workerFactories) {
    return new AppWorkerFactory(hiltWorkerFactory, workerFactories);
  }
}

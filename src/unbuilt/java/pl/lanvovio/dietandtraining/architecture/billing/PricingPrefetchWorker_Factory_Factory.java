package pl.lanvovio.dietandtraining.architecture.billing;

import Q9.Provider;

import app.survey.domain.SurveyWithParamsUseCase;

/**
 * Provider that builds a new PricingPrefetchWorker.Factory on each get from two providers, one
 * yielding a SurveyWithParamsUseCase and the other a PaymentDelegate. create wraps the providers,
 * and newInstance builds from values that are already resolved.
 */
public final class PricingPrefetchWorker_Factory_Factory implements Provider {
  private final Provider getPricingDataProvider;

  private final Provider paymentDelegateProvider;

  public PricingPrefetchWorker_Factory_Factory(Provider getPricingDataProvider,
      Provider paymentDelegateProvider) {
    this.getPricingDataProvider = getPricingDataProvider;
    this.paymentDelegateProvider = paymentDelegateProvider;
  }

  @Override
  public PricingPrefetchWorker.Factory get() {
    // The survey provider is asked first, then the payment one. If the payment provider is a
    // PaymentDelegate_Factory, each call here also builds a new delegate.
    return newInstance((SurveyWithParamsUseCase) getPricingDataProvider.get(), (PaymentDelegate) paymentDelegateProvider.get());
  }

  public static PricingPrefetchWorker_Factory_Factory create(
      Provider getPricingDataProvider, Provider paymentDelegateProvider) {
    return new PricingPrefetchWorker_Factory_Factory(getPricingDataProvider, paymentDelegateProvider);
  }

  public static PricingPrefetchWorker.Factory newInstance(
      SurveyWithParamsUseCase getPricingData, PaymentDelegate paymentDelegate) {
    return new PricingPrefetchWorker.Factory(getPricingData, paymentDelegate);
  }
}

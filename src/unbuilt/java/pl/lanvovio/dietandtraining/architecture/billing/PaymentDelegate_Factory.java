/*
 * Provider that assembles a PaymentDelegate from eleven dependencies, each held as its own
 * provider. The constructor and create only store the providers. get asks every provider for a
 * value, casts it to the expected type and passes all eleven to newInstance, which calls the
 * PaymentDelegate constructor. Nothing is cached, so each get builds a new delegate and makes one
 * get call on each of the eleven providers, whose own scoping decides whether those values are
 * shared.
 */
package pl.lanvovio.dietandtraining.architecture.billing;

import Q9.Provider;

import Ec.CrashReporter;

import i2.ApolloClient;

import l9.CompositeDisposable;

import payment.BuyProductService;

import account.AccountManager;

import app.preferences2.PreferenceStore;

import Pe.LanguageManager;

import app.account.FetchUserUseCase;

import pl.lanvovio.dietandtraining.architecture.billing.purchase.PurchaseRepository;
import pl.lanvovio.dietandtraining.architecture.billing.usecase.PaymentSuccessfulNotifyUseCase;

public final class PaymentDelegate_Factory implements Provider {
  /**
   * One provider field per PaymentDelegate constructor parameter, in the same order. None is
   * null-checked, so a null provider fails only once get runs.
   */
  private final Provider apolloClientProvider;

  private final Provider billingDelegateProvider;

  private final Provider paymentSuccessfulNotifyUseCaseProvider;

  private final Provider crashReporterProvider;

  private final Provider compositeDisposableProvider;

  private final Provider productServiceProvider;

  private final Provider accountManagerProvider;

  private final Provider preferencesProvider;

  private final Provider languageManagerProvider;

  private final Provider fetchUserProvider;

  private final Provider purchaseRepositoryProvider;

  public PaymentDelegate_Factory(Provider apolloClientProvider,
      Provider billingDelegateProvider,
      Provider paymentSuccessfulNotifyUseCaseProvider,
      Provider crashReporterProvider, Provider compositeDisposableProvider,
      Provider productServiceProvider, Provider accountManagerProvider,
      Provider preferencesProvider, Provider languageManagerProvider,
      Provider fetchUserProvider, Provider purchaseRepositoryProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.billingDelegateProvider = billingDelegateProvider;
    this.paymentSuccessfulNotifyUseCaseProvider = paymentSuccessfulNotifyUseCaseProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.productServiceProvider = productServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.fetchUserProvider = fetchUserProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public PaymentDelegate get() {
    // Providers are resolved left to right in argument order, from apolloClientProvider first to
    // purchaseRepositoryProvider last. A wrong-typed value throws ClassCastException at its cast,
    // and the later providers are then never asked.
    return newInstance((ApolloClient) apolloClientProvider.get(), (BillingDelegate) billingDelegateProvider.get(),
        (PaymentSuccessfulNotifyUseCase) paymentSuccessfulNotifyUseCaseProvider.get(), (CrashReporter) crashReporterProvider.get(), (CompositeDisposable) compositeDisposableProvider.get(), (BuyProductService) productServiceProvider.get(), (AccountManager) accountManagerProvider.get(), (PreferenceStore) preferencesProvider.get(), (LanguageManager) languageManagerProvider.get(), (FetchUserUseCase) fetchUserProvider.get(), (PurchaseRepository) purchaseRepositoryProvider.get());
  }

  public static PaymentDelegate_Factory create(Provider apolloClientProvider,
      Provider billingDelegateProvider,
      Provider paymentSuccessfulNotifyUseCaseProvider,
      Provider crashReporterProvider, Provider compositeDisposableProvider,
      Provider productServiceProvider, Provider accountManagerProvider,
      Provider preferencesProvider, Provider languageManagerProvider,
      Provider fetchUserProvider, Provider purchaseRepositoryProvider) {
    // Same as calling the constructor. The eleven providers must come in the order the fields are
    // declared. Because all of them are raw Provider, a misordered pair still compiles and shows
    // up only as a ClassCastException in get.
    return new PaymentDelegate_Factory(apolloClientProvider, billingDelegateProvider, paymentSuccessfulNotifyUseCaseProvider, crashReporterProvider, compositeDisposableProvider, productServiceProvider, accountManagerProvider, preferencesProvider, languageManagerProvider, fetchUserProvider, purchaseRepositoryProvider);
  }

  public static PaymentDelegate newInstance(ApolloClient apolloClient, BillingDelegate billingDelegate,
      PaymentSuccessfulNotifyUseCase paymentSuccessfulNotifyUseCase, CrashReporter crashReporter,
      CompositeDisposable compositeDisposable, BuyProductService productService,
      AccountManager accountManager, PreferenceStore preferences, LanguageManager languageManager,
      FetchUserUseCase fetchUser, PurchaseRepository purchaseRepository) {
    // Lets callers that already hold resolved values build a delegate without providers, with the
    // arguments passed through in the constructor's order.
    return new PaymentDelegate(apolloClient, billingDelegate, paymentSuccessfulNotifyUseCase, crashReporter, compositeDisposable, productService, accountManager, preferences, languageManager, fetchUser, purchaseRepository);
  }
}

/*
 * Provider module that builds an OnboardingViewModel from eleven collaborators passed straight
 * through. They cover account and user access, product purchase and billing, onboarding storage
 * and its data service, a disposable container, preferences, user fetching and device
 * registration. createPresenter builds a new view model on every call and caches nothing, so a
 * caller that needs one shared instance must hold on to it.
 */
package app.onboarding2;

import Q9.Provider;

import app.account.FetchUserUseCase;
import app.data.UserApiClient;
import app.preferences2.PreferenceStore;

import account.AccountManager;

import device.RegisterDeviceUseCase;

import i2.ApolloClient;

import l9.CompositeDisposable;

import payment.BuyProductService;

import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate;
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter;
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingRepository;

public abstract class OnboardingModule implements Provider {
    public static OnboardingViewModel createPresenter(AccountManager accountManager,
                                                      UserApiClient userRepository,
                                                      BuyProductService productService,
                                                      ApolloClient apolloClient,
                                                      BillingDelegate billingDelegate,
                                                      OnboardingRepository onboardingRepository,
                                                      OnboardingPresenter onboardingDataService,
                                                      CompositeDisposable compositeDisposable,
                                                      PreferenceStore preferences,
                                                      FetchUserUseCase fetchUser,
                                                      RegisterDeviceUseCase registerDeviceToken
    ) {
        // Each argument is forwarded unchanged in the order it was received, and all eleven
        // parameters have distinct types.
        return new OnboardingViewModel(accountManager, userRepository, productService,
                apolloClient, billingDelegate, onboardingRepository, onboardingDataService,
                compositeDisposable, preferences, fetchUser, registerDeviceToken);
    }
}

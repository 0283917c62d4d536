package app.onboarding2

import account.AccountManager
import app.account.FetchUserUseCase
import app.data.UserApiClient
import app.preferences2.PreferenceStore
import device.RegisterDeviceUseCase
import payment.BuyProductService
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.ui.onboarding.Gender
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingDataService
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingRepository

/**
 * Adds only gender selection on top of OnboardingPresenter; every dependency is passed straight
 * through to it unchanged.
 */
class OnboardingViewModel(
    accountManager: AccountManager,
    userService: UserApiClient,
    productService: BuyProductService,
    apolloClient: i2.b_2,
    billingDelegate: BillingDelegate,
    onboardingRepository: OnboardingRepository,
    onboardingDataService: OnboardingDataService,
    compositeDisposable: l9.a_2,
    preferences: PreferenceStore,
    fetchUser: FetchUserUseCase,
    registerDeviceToken: RegisterDeviceUseCase
) : OnboardingPresenter(
    accountManager,
    userService,
    productService,
    apolloClient,
    billingDelegate,
    onboardingRepository,
    onboardingDataService,
    compositeDisposable,
    preferences,
    fetchUser,
    registerDeviceToken
) {
    /**
     * Stores the chosen gender in the shared onboarding form held by the repository; nothing is
     * sent or shown from here.
     */
    fun selectGender(gender: Gender.GenderType) {
        onboardingRepository.updateForm(Gender(gender))
    }
}

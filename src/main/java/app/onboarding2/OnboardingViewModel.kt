/*
 * Builds onboarding on top of registration.OnboardingPresenter and passes all eleven injected
 * dependencies to it unchanged and in the same order. The other OnboardingPresenter is imported as
 * OnboardingDataService so the two class names do not clash. The class adds only selectGender,
 * which writes the chosen gender into the onboarding form.
 */
package app.onboarding2

import account.AccountManager
import app.account.FetchUserUseCase
import app.data.UserApiClient
import app.preferences2.PreferenceStore
import com.apollographql.apollo3.ApolloClient
import device.RegisterDeviceUseCase
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import payment.BuyProductService
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.ui.onboarding.Gender
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter as OnboardingDataService
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingRepository
import registration.OnboardingPresenter

class OnboardingViewModel @Inject constructor(
    accountManager: AccountManager,
    userService: UserApiClient,
    productService: BuyProductService,
    apolloClient: ApolloClient,
    billingDelegate: BillingDelegate,
    onboardingRepository: OnboardingRepository,
    onboardingDataService: OnboardingDataService,
    compositeDisposable: CompositeDisposable,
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
    fun selectGender(gender: Gender.GenderType) {
        // The constructor parameter is not a property, so this resolves to the
        // onboardingRepository member inherited from the base class.
        onboardingRepository.updateForm(Gender(gender))
    }
}

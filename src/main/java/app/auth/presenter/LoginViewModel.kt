/*
 * Extends the login presenter so that finishing a purchase also starts a refresh through
 * LiveRefreshUseCase on the supplied coroutine scope. Nine of the injected dependencies go
 * straight to LoginPresenter, and only the refresh use case and the scope are kept here.
 */
package app.auth.presenter

import account.AccountManager
import app.account.FetchUserUseCase
import app.evnotix.LiveRefreshUseCase
import app.preferences2.PreferenceStore
import auth.AuthService
import com.apollographql.apollo3.ApolloClient
import device.RegisterDeviceUseCase
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import payment.BuyProductService
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate

class LoginViewModel @Inject constructor(
    authenticationService: AuthService,
    accountManager: AccountManager,
    productService: BuyProductService,
    apolloClient: ApolloClient,
    billingDelegate: BillingDelegate,
    compositeDisposable: CompositeDisposable,
    preferences: PreferenceStore,
    fetchUser: FetchUserUseCase,
    registerDeviceToken: RegisterDeviceUseCase,
    private val refreshLiveTeasersUseCase: LiveRefreshUseCase,
    private val mainScope: CoroutineScope
) : LoginPresenter(
    authenticationService,
    accountManager,
    productService,
    apolloClient,
    billingDelegate,
    compositeDisposable,
    preferences,
    fetchUser,
    registerDeviceToken,
) {

    override fun finishPurchaseFlow() {
        // launch does not wait for the refresh. The parent's purchase-finishing step below is not
        // held up by it and may run before the refresh completes.
        mainScope.launch {
            refreshLiveTeasersUseCase(Unit)
        }

        super.finishPurchaseFlow()
    }
}

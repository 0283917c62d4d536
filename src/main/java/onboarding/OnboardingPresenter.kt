/*
 * Injectable concrete presenter that hands its dependencies to BillingPresenter and only supplies
 * the deferred-init hook.
 */
package onboarding

import account.AccountManager
import javax.inject.Inject
import com.apollographql.apollo3.ApolloClient
import app.core.RouteStore
import language.LanguageManager
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import app.preferences2.PreferenceStore

internal class OnboardingPresenter @Inject constructor(
    accountManager: AccountManager,
    billingDelegate: BillingDelegate,
    languageManager: LanguageManager,
    prefs: PreferenceStore,
    apolloClient: ApolloClient,
    hostManager: RouteStore
) : BillingPresenter(accountManager, billingDelegate, languageManager, prefs, apolloClient, hostManager) {

    /**
     * Logs a ScreenEvent about one second after init, but only if a view with a session is still
     * attached.
     */
    override fun onDeferredInit() {
        view?.session?.let { logEvent(ScreenEvent()) }
    }
}

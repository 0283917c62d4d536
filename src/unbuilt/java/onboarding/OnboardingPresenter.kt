package onboarding

import account.AccountManager
import graphql.GraphqlClient
import app.core.RouteStore
import language.LanguageManager
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import app.preferences2.PreferenceStore

internal class OnboardingPresenter(
    accountManager: AccountManager,
    billingDelegate: BillingDelegate,
    languageManager: LanguageManager,
    prefs: PreferenceStore,
    apolloClient: GraphqlClient,
    hostManager: RouteStore
) : BillingPresenter(accountManager, billingDelegate, languageManager, prefs, apolloClient, hostManager) {

    override fun onDeferredInit() {
        // Logs the onboarding view event only while a session is attached; it runs about one
        // second after init.
        view?.session?.let { logEvent(OnboardingViewEvent()) }
    }
}

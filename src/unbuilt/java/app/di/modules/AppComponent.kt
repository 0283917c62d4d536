/*
 * Declares thirteen no-argument accessors, each returning an object of a different type. How each
 * object is built or shared is left to whatever implements the interface. The return type, not the
 * method name, tells what an accessor yields.
 */
package app.di.modules

import network.NetworkClient
import logging.Logger
import language.LanguageManager
import analytics.purchase.AnalyticsTracker
import analytics.purchase.PurchaseRepository
import app.core.RouteStore
import app.gson.GsonConverter
import app.preferences2.PreferenceStore
import remoteconfig.ConfigFetcher
import account.AccountManager
import apollo.ApolloClient
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter

interface AppComponent {

    fun getApiService(): AnalyticsTracker
    fun getUserRepository(): PurchaseRepository
    fun getOnboardingPresenter(): OnboardingPresenter
    fun getBillingDelegate(): BillingDelegate
    fun getApolloClient(): ApolloClient

    /**
     * For example, this accessor yields an AccountManager, not a preferences object.
     */
    fun getPreferences(): AccountManager

    fun getNavigator(): LanguageManager

    fun getWorkoutRepository(): PreferenceStore

    fun getLogTree(): Logger.Tree

    fun getAnalytics(): ConfigFetcher

    fun getSyncManager(): GsonConverter

    fun getResourceProvider(): RouteStore

    fun getNetworkClient(): NetworkClient
}

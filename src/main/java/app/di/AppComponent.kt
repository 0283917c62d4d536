package app.di

import account.AccountManager
import analytics.purchase.AnalyticManager
import app.preferences2.PreferenceStore
import com.apollographql.apollo3.ApolloClient
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import timber.log.Timber

/**
 * What BaseApplication reads from the app graph outside field injection (EntryPoints.get).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppComponent {
    fun preferences(): PreferenceStore
    fun sessionStore(): AccountManager
    fun webStorage(): WebDataCleaner
    fun purchases(): BillingDelegate
    fun userRepository(): ApolloClient
    fun lifecycleRegistrar(): LifecycleRegistrar
    fun loggingTree(): Timber.Tree
    fun analytics(): AnalyticManager
    fun errorReporter(): ErrorReporter
}

/*
 * Hilt module in the singleton component that maps concrete classes onto the interfaces other code
 * injects. Callers therefore depend on types such as AnalyticManager, BillingDelegate or
 * RouteStore, not on the classes behind them. The abstract @Binds methods only tell Dagger which
 * implementation to return. The companion's @Provides methods build the values that need code: the
 * cache description, new disposables, and the analytic event stream with the sender that writes
 * into it. The sender and the store must share one flow, which is why the store is a singleton and
 * the sender takes it as a parameter.
 */
package app.di

import analytics.event.AnalyticEvent
import analytics.purchase.AnalyticManager
import analyticsapi.SendAnalyticEvent
import analytics.purchase.AnalyticsTrackerImpl
import android.app.Application
import android.content.Context
import apollo.ApiUrlProvider
import apollo.FrontUrlProvider
import app.core.HostManager
import app.core.RouteStore
import app.callbacks.PairCallback
import app.subscription.data.SessionRepository
import app.subscription.data.SubscriptionRepository
import app.session3.VersionCodeProvider
import app.store.HttpCacheDetails
import app.analytics4.AnalyticEventSender
import billing.google.GoogleBillingDelegate
import app.navigation2.ListenForActivityChangeUseCase
import app.navigation4.VoidAction
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import environment.ApiUrlSource
import environment.FrontUrlSource
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.usecase.CheckIfSubscriptionIsConsumedUseCaseImpl
import runtimeconfig.GetVersionCodeUseCase

/**
 * What BaseApplication's start injects besides AppStartModule: analytics, the activity-change
 * listener, the callbacks LifecycleRegistrar registers, billing (AppComponent.purchases), and what the client's modules take
 * (routes, version code, the Apollo HTTP cache), and the analytic event sender the presenters and view models inject.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface BootModule {

    @Binds
    fun bindAnalyticManager(tracker: AnalyticsTrackerImpl): AnalyticManager

    @Binds
    fun bindListenForActivityChange(useCase: ListenForActivityChangeUseCase): VoidAction

    /**
     * Declaring the set lets it resolve to an empty set when no class adds a callback. Without it,
     * injecting LifecycleRegistrar would fail at compile time.
     */
    @Multibinds
    fun activityLifecycleCallbacks(): Set<Application.ActivityLifecycleCallbacks>

    @Binds
    fun bindBillingDelegate(delegate: GoogleBillingDelegate): BillingDelegate

    /**
     * Only one binding for PairCallback can exist in this component, so anything that injects
     * PairCallback gets the consumed-subscription check.
     */
    @Binds
    fun bindConsumedCheck(useCase: CheckIfSubscriptionIsConsumedUseCaseImpl): PairCallback

    @Binds
    fun bindSessionRepository(repository: SubscriptionRepository): SessionRepository

    @Binds
    fun bindRouteStore(hostManager: HostManager): RouteStore

    @Binds
    fun bindApiUrlSource(provider: ApiUrlProvider): ApiUrlSource

    @Binds
    fun bindFrontUrlSource(provider: FrontUrlProvider): FrontUrlSource

    @Binds
    fun bindGetVersionCode(provider: VersionCodeProvider): GetVersionCodeUseCase

    /**
     * Companion providers build values that need real code; Hilt calls them without an instance of
     * the module. The cache size is 5 * 1024 * 1024 = 5,242,880 bytes, computed as a Long.
     */
    companion object {
        /** The Apollo HTTP cache as ApolloModule.createHttpCache sets it: under the cache dir, 5 MB. */
        @Provides
        fun provideHttpCache(context: Context): HttpCacheDetails = HttpCacheDetails(
            file = File(context.cacheDir, "apolloCache"),
            size = 5 * 1024 * 1024L,
        )

        /** A new instance on every call, as the unbuilt app.di.modules.AppModule gives it, so callers never share disposables. */
        @Provides
        fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

        /** The one event store AnalyticEventSender emits into and AnalyticEventStoreProvider reads. */
        @Provides
        @Singleton
        fun provideAnalyticEventStore(): MutableSharedFlow<AnalyticEvent> = MutableSharedFlow()

        /**
         * Unscoped, so each injection builds a new AnalyticEventSender. Every sender wraps the
         * same singleton store, so all of them feed one stream. The scope passed is the
         * application-wide BaseApplication.appScope, not a screen's scope.
         */
        @Provides
        fun provideSendAnalyticEvent(store: MutableSharedFlow<AnalyticEvent>): SendAnalyticEvent =
            AnalyticEventSender(store, BaseApplication.appScope)
    }
}

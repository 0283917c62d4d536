/*
 * Wires the analytics start into the Hilt singleton graph. Two bindings point analytics interfaces
 * at their app classes. Three initialisers are each added as one element of the
 * ApplicationCreateListener set declared in AppStartModule, so each runs wherever that set is run.
 * The companion supplies IsDebugUseCase, whose lambda reads FeatureFlags.isDebug on each call
 * rather than once.
 */
package app.di

import analyticsapi.GetAnalyticEventsUseCase
import analyticsapi.IsNewTemplateAcquisitionEventUseCase
import api.operations.ApplicationCreateListener
import app.analytics4.AnalyticEventStoreProvider
import app.analytics4.ExcludedEventFilter
import app.preferences.AppInitializer
import app.startup.ObserveEventsInitializer
import app.tracking.AppsFlyerInitializer
import app.util.FeatureFlags
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import runtimeconfig.IsDebugUseCase

/**
 * The analytics collectors the start runs: each initialiser joins the ApplicationCreateListener set and starts its
 * collector on the one event store (Firebase, AppsFlyer, Facebook).
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface AnalyticsStartModule {
    @Binds
    fun bindGetAnalyticEvents(provider: AnalyticEventStoreProvider): GetAnalyticEventsUseCase

    @Binds
    fun bindAcquisitionEventFilter(filter: ExcludedEventFilter): IsNewTemplateAcquisitionEventUseCase

    @Binds
    @IntoSet
    fun bindFirebaseCollector(initializer: ObserveEventsInitializer): ApplicationCreateListener

    @Binds
    @IntoSet
    fun bindAppsFlyerCollector(initializer: AppsFlyerInitializer): ApplicationCreateListener

    @Binds
    @IntoSet
    fun bindFacebookCollector(initializer: AppInitializer): ApplicationCreateListener

    companion object {
        /**
         * Unscoped, so each injection gets a new lambda, and all of them read the same flag.
         */
        @Provides
        fun provideIsDebugUseCase(): IsDebugUseCase = IsDebugUseCase { FeatureFlags.isDebug }
    }
}

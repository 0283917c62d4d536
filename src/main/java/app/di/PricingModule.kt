/*
 * Hilt module that builds the single PricingApi by hand from three sources and an event flow.
 * Callers inject only PricingApi.
 */
package app.di

import android.content.Context
import app.preferences2.PreferenceStore
import app.survey.domain.PricingApi
import billing.DefaultFallbackPricingProvider
import billing.PricingRepository
import billing.PricingRepository2
import billing.PricingTemplateRepository
import billing.SkuDetailsLoader
import com.apollographql.apollo3.ApolloClient
import configprovider.RemoteConfigProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import language.LanguageManager
import pl.lanvovio.dietandtraining.architecture.billing.PaymentDelegate
import pricing.PricingResolver
import javax.inject.Singleton

/** The paywall's pricings: the repository over its stored copies, the backend price lists and the store's SKU prices. */
@Module
@InstallIn(SingletonComponent::class)
object PricingModule {

    /**
     * A singleton, so every screen shares one PricingRepository and its flow. The parts are:
     * stored pricing with DefaultFallbackPricingProvider as fallback; templates fetched through
     * Apollo and chosen with remote config and PricingResolver; and SKU prices from
     * PaymentDelegate. The MutableSharedFlow is created here for that repository alone, with no
     * replay and no extra buffer.
     */
    @Provides
    @Singleton
    fun providePricingApi(
        @ApplicationContext context: Context,
        languageManager: LanguageManager,
        preferences: PreferenceStore,
        apolloClient: ApolloClient,
        remoteConfigProvider: RemoteConfigProvider,
        paymentDelegate: PaymentDelegate,
    ): PricingApi = PricingRepository(
        PricingRepository2(languageManager, preferences, DefaultFallbackPricingProvider(context, languageManager)),
        PricingTemplateRepository(apolloClient, remoteConfigProvider, PricingResolver()),
        SkuDetailsLoader(paymentDelegate),
        MutableSharedFlow(),
    )
}

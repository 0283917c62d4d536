/*
 * Assembles the app's single Apollo GraphQL client. It is built from the injected OkHttp client, a
 * file-backed HTTP cache, a SQL normalized cache, scalar adapters for dates, times and body
 * measurements, and an interceptor that stamps headers on each request. provideApolloClient builds
 * it once through createGraphqlClient, and provideGraphqlClient hands out that same instance under
 * the "graphql" name. The server address is the current RouteStore route plus "/graphql", read at
 * build time. A later route change therefore reaches requests only through a newly built client.
 */
package app.di

import account.AccountManager
import app.adapters2.DatePatternAdapter as DateFormatAdapter
import app.adapters2.DefaultDateAdapter as HeightValueAdapter
import app.adapters2.LocalDateAdapter as WeightValueAdapter
import app.core.RouteStore
import app.model2.DateScalarType
import app.model2.DateTimeScalarType
import app.model2.TimeType
import app.model2.UserMeasurementHeightValueScalarType
import app.model2.UserMeasurementWeightValueSchema
import app.model2.UtcDateTimeScalar
import app.store.HttpCacheDetails
import app.language.LocaleMapper.toRawValue
import apollo.VersionProvider
import app.util.FeatureFlags
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.apollographql.apollo3.network.okHttpClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import environment.OsInfo
import pl.lanvovio.dietandtraining.BaseApplication
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import runtimeconfig.GetBrandUseCase
import runtimeconfig.GetLanguageUseCase
import runtimeconfig.ProgramType
import java.util.concurrent.TimeUnit
import android.icu.util.TimeZone
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@Module
@InstallIn(SingletonComponent::class)
object GraphqlClientModule {

    /**
     * The cache location and size come from HttpCacheDetails, while the normalized cache lives in
     * a separate apollo_cache.db. Each custom scalar gets its own adapter, and most of them are
     * DateFormatAdapter with the pattern written beside it.
     */
    private fun createGraphqlClient(
        okHttpClient: OkHttpClient,
        cacheStore: HttpCacheDetails,
        hostManager: RouteStore,
        accountManager: AccountManager,
        getUserAgentUseCase: VersionProvider,
        getBrandUseCase: GetBrandUseCase,
        getLanguageUseCase: GetLanguageUseCase,
    ): ApolloClient {
        // HTTP cache entries expire after seven days, which httpExpireTimeout receives as
        // 604,800,000 ms. The UtcDateTimeScalar pattern ends in a quoted literal 'Z' and is paired
        // with a "UTC" argument, unlike the DateTimeScalarType pattern, which takes none. Height
        // and weight scalars go through adapters imported under the names HeightValueAdapter and
        // WeightValueAdapter.
        return ApolloClient.Builder()
            .serverUrl(hostManager.getCurrentRoute() + "/graphql")
            .okHttpClient(okHttpClient)
            .httpCache(cacheStore.file, cacheStore.size)
            .httpExpireTimeout(TimeUnit.DAYS.toMillis(7L))
            // Always goes to the network but still writes results to the normalized cache (logout clears it).
            .fetchPolicy(FetchPolicy.NetworkOnly)
            // The app's own databases folder, as on Android (the JVM default is one file in the user's home).
            .normalizedCache(SqlNormalizedCacheFactory("apollo_cache.db", BaseApplication.instance.getDatabasePath("apollo_cache.db").parent))
            .addCustomScalarAdapter(
                TimeType.type,
                DateFormatAdapter("HH:mm:ss"),
            )
            .addCustomScalarAdapter(
                DateTimeScalarType.dateTimeType,
                DateFormatAdapter("yyyy-MM-dd'T'HH:mm:ssz"),
            )
            .addCustomScalarAdapter(
                DateScalarType.dateType,
                DateFormatAdapter("yyyy-MM-dd"),
            )
            .addCustomScalarAdapter(
                DateScalarType.dateType,
                DateFormatAdapter("yyyy-MM-dd"),
            )
            .addCustomScalarAdapter(
                UserMeasurementHeightValueScalarType.getUserMeasurementHeightValueType(),
                HeightValueAdapter(),
            )
            .addCustomScalarAdapter(
                UserMeasurementWeightValueSchema.schema,
                WeightValueAdapter(),
            )
            .addCustomScalarAdapter(
                UtcDateTimeScalar.type,
                DateFormatAdapter("yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC"),
            )
            .addHttpInterceptor(HeadersInterceptor(getUserAgentUseCase, accountManager, getBrandUseCase, getLanguageUseCase))
            .build()
    }

    /** The app's one client (provideApolloClient), not a second one on the same cache files. */
    @Provides
    @Named("graphql")
    fun provideGraphqlClient(apolloClient: ApolloClient): ApolloClient = apolloClient

    /** One client, so one store (and its lock) stands for the cache file: several would write it at once. */
    @Provides
    @Singleton
    fun provideApolloClient(
        okHttpClient: OkHttpClient,
        cacheStore: HttpCacheDetails,
        hostManager: RouteStore,
        accountManager: AccountManager,
        getUserAgentUseCase: VersionProvider,
        getBrandUseCase: GetBrandUseCase,
        getLanguageUseCase: GetLanguageUseCase,
    ): ApolloClient = createGraphqlClient(
        okHttpClient,
        cacheStore,
        hostManager,
        accountManager,
        getUserAgentUseCase,
        getBrandUseCase,
        getLanguageUseCase,
    )

    /**
     * Reads the route the same way createGraphqlClient does, appending "/graphql" to RouteStore's
     * current route.
     */
    fun ApolloClient.setGraphqlEndpoint(
        hostManager: RouteStore,
    ) {
        this.newBuilder()
            .serverUrl(hostManager.getCurrentRoute() + "/graphql")
            .build()
    }

    // Adds client, feature, auth and locale headers to every GraphQL request.
    private class HeadersInterceptor(
        private val getUserAgentUseCase: VersionProvider,
        private val accountManager: AccountManager,
        private val getBrandUseCase: GetBrandUseCase,
        private val getLanguageUseCase: GetLanguageUseCase,
    ) : HttpInterceptor {
        /**
         * Runs for each GraphQL HTTP request and rebuilds it with extra headers. The feature list
         * always starts with "training-restriction-acceptance". With FeatureFlags enabled,
         * X-Features becomes
         * "training-restriction-acceptance,training-new-program-styles,training-disable-unique-programs".
         */
        override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
            val features = mutableListOf("training-restriction-acceptance")

            if (FeatureFlags.isEnabled()) {
                features.add("training-new-program-styles")
                features.add("training-disable-unique-programs")
            }

            // Every value here is read fresh per request. User-Agent carries the version name and
            // X-AppVersion the version code. X-TimeZone is the ICU default zone ID, and
            // X-RequestClientTime is the current zoned time formatted as an ISO offset date-time.
            val builder = request.newBuilder()
                .addHeader("User-Agent", getUserAgentUseCase.getVersionName())
                .addHeader("X-Os", "Android/${OsInfo.osVersion()}")
                .addHeader("X-AppVersion", "${getUserAgentUseCase.getVersionCodeUseCase()}")
                .addHeader("X-Features", features.joinToString(","))
                .addHeader("X-AppStore", "google")
                .addHeader("X-debugMode", "false")
                .addHeader("X-TimeZone", TimeZone.getDefault().getID())
                .addHeader("X-RequestClientTime", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now()))

            // With no token, the request goes out without X-Authentication rather than failing.
            accountManager.authToken?.let {
                builder.addHeader("X-Authentication", it)
            }

            // Only the SheStrong brand sends X-Locale; other brands leave the locale header off.
            if (getBrandUseCase() == ProgramType.SheStrong) {
                builder.addHeader("X-Locale", getLanguageUseCase().toRawValue())
            }

            // The changed copy, not the original request, continues down the chain.
            return chain.proceed(builder.build())
        }
    }
}

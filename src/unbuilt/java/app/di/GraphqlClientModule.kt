package app.di

import A2.a_2
import A2.b_2
import D2.a
import account.AccountManager
import adapters.DateFormatAdapter
import adapters.HeightValueAdapter
import adapters.WeightValueAdapter
import app.core.RouteStore
import app.model2.DateScalarType
import app.model2.DateTimeScalarType
import app.model2.TimeType
import app.model2.UserMeasurementHeightValueScalarType
import app.model2.UserMeasurementWeightValueSchema
import app.model2.UtcDateTimeScalar
import app.store.HttpCacheDetails
import app.store.HttpCacheSettings
import app.language.LocaleMapper
import apollo.VersionProvider
import app.util.FeatureFlags
import device.OsInfo
import j2.f_2
import p2.b
import pl.lanvovio.dietandtraining.BaseApplication
import runtimeconfig.GetBrandUseCase
import runtimeconfig.GetLanguageUseCase
import runtimeconfig.ProgramType
import java.util.concurrent.TimeUnit
import android.icu.util.TimeZone
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object GraphqlClientModule {

    /**
     * The endpoint is read from the current route only when this runs, so a later route change
     * needs setGraphqlEndpoint.
     */
    private fun createGraphqlClient(
        okHttpClient: Ob.z_2,
        cacheStore: HttpCacheDetails,
        hostManager: RouteStore,
        accountManager: AccountManager,
        getUserAgentUseCase: VersionProvider,
        getBrandUseCase: GetBrandUseCase,
        getLanguageUseCase: GetLanguageUseCase,
    ): i2.b_2 {
        // Responses are cached in the given file up to the given size and expire after 7 days.
        return HttpCacheSettings.withPolicy(
            i2.b_2.a_2()
                .E(hostManager.getCurrentRoute() + "/graphql")
                .a(okHttpClient)
                .b(cacheStore.getFile(), cacheStore.getSize()),
            HttpCacheSettings.defaultPolicy.expireAfter(7L, TimeUnit.DAYS),
        )
            .d(
                TimeType.getType(),
                DateFormatAdapter("HH:mm:ss"),
            )
            .d(
                DateTimeScalarType.getDateTimeType(),
                DateFormatAdapter("yyyy-MM-dd'T'HH:mm:ssz"),
            )
            .d(
                DateScalarType.getDateType(),
                DateFormatAdapter("yyyy-MM-dd"),
            )
            .d(
                DateScalarType.getDateType(),
                DateFormatAdapter("yyyy-MM-dd"),
            )
            .d(
                UserMeasurementHeightValueScalarType.getUserMeasurementHeightValueType(),
                HeightValueAdapter(),
            )
            .d(
                UserMeasurementWeightValueSchema.getSchema(),
                WeightValueAdapter(),
            )
            .d(
                UtcDateTimeScalar.getType(),
                DateFormatAdapter("yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC"),
            )
            .h(HeadersInterceptor(getUserAgentUseCase, accountManager, getBrandUseCase, getLanguageUseCase))
            .i()
    }

    fun provideGraphqlClient(
        okHttpClient: Ob.z_2,
        cacheStore: HttpCacheDetails,
        hostManager: RouteStore,
        accountManager: AccountManager,
        getUserAgentUseCase: VersionProvider,
        getBrandUseCase: GetBrandUseCase,
        getLanguageUseCase: GetLanguageUseCase,
    ): i2.b_2 = createGraphqlClient(
        okHttpClient,
        cacheStore,
        hostManager,
        accountManager,
        getUserAgentUseCase,
        getBrandUseCase,
        getLanguageUseCase,
    )

    fun provideApolloClient(
        okHttpClient: Ob.z_2,
        cacheStore: HttpCacheDetails,
        hostManager: RouteStore,
        accountManager: AccountManager,
        getUserAgentUseCase: VersionProvider,
        getBrandUseCase: GetBrandUseCase,
        getLanguageUseCase: GetLanguageUseCase,
    ): i2.b_2 = createGraphqlClient(
        okHttpClient,
        cacheStore,
        hostManager,
        accountManager,
        getUserAgentUseCase,
        getBrandUseCase,
        getLanguageUseCase,
    )

    /**
     * Builds a new client for the current route and discards it, so the receiver keeps its old
     * endpoint.
     */
    fun i2.b_2.setGraphqlEndpoint(
        hostManager: RouteStore,
    ) {
        this.l0()
            .E(hostManager.getCurrentRoute() + "/graphql")
            .i()
    }

    // Adds client, feature, auth and locale headers to every GraphQL request.
    private class HeadersInterceptor(
        private val getUserAgentUseCase: VersionProvider,
        private val accountManager: AccountManager,
        private val getBrandUseCase: GetBrandUseCase,
        private val getLanguageUseCase: GetLanguageUseCase,
    ) : a_2 {
        /**
         * Headers are rebuilt for every request, so flag, token, time zone and language changes
         * apply at once.
         */
        override fun a(request: f_2, chain: b_2): sb.f_2 {
            // The restriction feature is always announced; the two program-style features only
            // when the flag is on.
            val features = mutableListOf("training-restriction-acceptance")

            if (FeatureFlags.isNewProgramStylesEnabled()) {
                features.add("training-new-program-styles")
                features.add("training-disable-unique-programs")
            }

            val builder = request.l()
                .a("User-Agent", getUserAgentUseCase.getVersionName())
                .a("X-Os", "Android/${OsInfo.osVersion()}")
                .a("X-AppVersion", "${BaseApplication.AppHolder.getAppVersion()}")
                .a("X-Features", features.joinToString(","))
                .a("X-AppStore", "google")
                .a("X-debugMode", "false")
                .a("X-TimeZone", TimeZone.getDefault().getID())
                .a("X-RequestClientTime", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now()))

            // With no token the request goes out without an authentication header.
            accountManager.getAuthToken()?.let {
                builder.a("X-Authentication", it)
            }

            // Only the SheStrong brand sends a locale header.
            if (getBrandUseCase() == ProgramType.SheStrong) {
                builder.a("X-Locale", LocaleMapper.toRawValue(getLanguageUseCase()))
            }

            return chain.a(builder.f())
        }
    }
}

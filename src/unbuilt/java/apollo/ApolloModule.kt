/*
 * Factory functions for the networking stack: an OkHttp client with host, logging, retry and
 * logout-on-unauthorized interceptors; a network-only Apollo client using a normalized cache; and
 * a cache-first variant built from that client. Normalized records get their keys from two
 * resolvers that share one list of key field names. The cache-first client needs an already built
 * client, since it starts from that client's newBuilder() and only overrides cache settings.
 */
package apollo

import adapters.DatePatternAdapter
import adapters.DefaultDateAdapter
import adapters.LocalDateAdapter
import android.content.Context
import app.model2.DateScalarType
import app.model2.DateTimeScalarType
import app.model2.UserMeasurementHeightValueScalarType
import app.model2.UserMeasurementWeightValueSchema
import app.model2.UtcDateTimeScalar
import app.network.interceptors.BaseUrlInterceptor
import app.network.interceptors.HeadersInterceptor
import app.network.interceptors.LogoutOnUnauthorizedInterceptor
import app.network.interceptors.RetryInterceptor
import app.store.HttpCacheDetails
import app.websocket.OkHttpClient
import cachekeys.CacheKey
import cachekeys.CacheKeyResolver
import cachekeys.FieldCacheKeyResolver
import cachekeys.NormalizedCacheFactory
import cachekeys.ResolveContext
import environment.ApiUrlSource
import graphqlapi.ExecutionVariables
import graphqlapi.QueryRequest
import graphqlclient.ApolloClient
import httpcache.FetchPolicy
import httpcache.fetchPolicy
import httpcache.httpCache
import httpcache.httpExpireTimeout
import httplogging.HttpLoggingInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import logging.Logger
import normalizedcache.CachePolicy
import normalizedcache.normalizedCache
import normalizedcache.normalizedCachePolicy
import okhttpsupport.okHttpClient
import sqlcache.SqlNormalizedCacheFactory

interface ApolloModule {
    companion object Providers {
        /**
         * HTTP cache lives in an apolloCache directory under the app's cache dir, capped at 5 *
         * 1024 * 1024 = 5,242,880 bytes.
         */
        fun createHttpCache(context: Context): HttpCacheDetails = HttpCacheDetails(
            file = File(context.cacheDir, "apolloCache"),
            size = 5 * 1024 * 1024L /* 5 MB */,
        )

        fun createNormalizedCache(): NormalizedCacheFactory {
            // Normalized records are kept in the database named apollo_cache.db.
            return SqlNormalizedCacheFactory("apollo_cache.db")
        }

        fun createOkHttpClient(
            hostInterceptor: BaseUrlInterceptor,
            retryInterceptor: RetryInterceptor,
            unauthorizedUserInterceptor: LogoutOnUnauthorizedInterceptor,
        ): OkHttpClient {
            val builder =
                OkHttpClient.Builder()
                    .addInterceptor(hostInterceptor)

            // BODY level passes full request and response bodies to logApolloMessage, which writes
            // them under the Apollo-OkHttp tag.
            val interceptor = HttpLoggingInterceptor { logApolloMessage(it) }
                .apply { level = HttpLoggingInterceptor.Level.BODY }
            return builder
                .addInterceptor(interceptor)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(retryInterceptor)
                .addInterceptor(unauthorizedUserInterceptor)
                .build()
        }

        fun createApolloClient(
            okHttpClient: OkHttpClient,
            getApiUrlUseCase: ApiUrlSource,
            authInterceptor: HeadersInterceptor,
            normalizedCache: NormalizedCacheFactory,
        ): ApolloClient {
            // The base URL is read once, when the client is built, and suffixed with /graphql; a
            // base B gives B/graphql, so a later change to the debug URL preference is not picked
            // up by this client.
            return ApolloClient.Builder()
                .serverUrl("${getApiUrlUseCase()}/graphql")
                .okHttpClient(okHttpClient)
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .normalizedCache(
                    normalizedCacheFactory = normalizedCache,
                    cacheKeyResolver = cacheKeyResolver,
                    fieldCacheKeyResolver = fieldCacheKeyResolver,
                )
                .registerCustomAdapters()
                .addHttpInterceptor(authInterceptor)
                .build()
        }

        fun createCacheApolloClient(
            apolloClient: ApolloClient,
            cacheStore: HttpCacheDetails,
        ): ApolloClient {
            // HTTP responses are kept for 7 days (604,800,000 ms), reads try the cache first, and
            // the normalized cache policy is set to CacheOnly.
            return apolloClient
                .newBuilder()
                .httpCache(cacheStore.file, cacheStore.size)
                .httpExpireTimeout(TimeUnit.DAYS.toMillis(7))
                .fetchPolicy(FetchPolicy.CacheFirst)
                .normalizedCachePolicy(CachePolicy.CacheOnly)
                .build()
        }

        /**
         * Adapters for custom scalars: date-times with a zone name, plain yyyy-MM-dd dates, UTC
         * date-times ending in a literal Z, and the two user-measurement value types.
         */
        private fun ApolloClient.Builder.registerCustomAdapters(): ApolloClient.Builder = this
            .addCustomScalarAdapter(DateTimeScalarType.getDateTimeType(), DatePatternAdapter("yyyy-MM-dd'T'HH:mm:ssz"))
            .addCustomScalarAdapter(DateScalarType.getDateType(), DatePatternAdapter("yyyy-MM-dd"))
            .addCustomScalarAdapter(UtcDateTimeScalar.getType(), DatePatternAdapter("yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC"))
            .addCustomScalarAdapter(
                UserMeasurementHeightValueScalarType.getUserMeasurementHeightValueType(),
                DefaultDateAdapter(),
            )
            .addCustomScalarAdapter(UserMeasurementWeightValueSchema.getSchema(), LocalDateAdapter())

        private fun logApolloMessage(message: String) {
            Logger.instance.tag("Apollo-OkHttp").debug(message)
        }

        /**
         * Field names tried in order as an object's or argument's identifier; the list holds only
         * key.
         */
        private val cacheKeyFields: List<String> = listOf("key")

        /**
         * Builds a normalized-cache key for each object from its field context and contents.
         */
        private val cacheKeyResolver = object : CacheKeyResolver() {
            override fun cacheKeyForObject(obj: Map<String, Any?>, context: ResolveContext): CacheKey? {
                return when (context.field.name) {
                    "workoutsCalendar" -> {
                        // workoutsCalendar objects are keyed by their workoutDate: a value D gives
                        // workoutsCalendar(D), and a missing date gives workoutsCalendar(null).
                        CacheKey("${context.field.name}(${obj["workoutDate"]})")
                    }
                    else -> {
                        // Other objects use the first key field with a non-null value, converted
                        // with toString.
                        getCacheKeyFields().firstNotNullOfOrNull { field ->
                            obj[field]?.toString()
                        }?.let { id ->
                            val typename = obj["__typename"] as? String
                            // A __typename Meal with key 42 gives Meal.42; no key value or no
                            // string __typename returns null, so the object gets no key of its
                            // own.
                            typename?.let { CacheKey("$it.$id") }
                        }
                    }
                }
            }
        }

        /**
         * Shared by both resolvers, so object keys and field-argument keys draw on the same names.
         */
        fun getCacheKeyFields() = cacheKeyFields

        /**
         * Derives a cache key for a field from its arguments, so a query argument can point at an
         * object already stored by cacheKeyResolver.
         */
        private val fieldCacheKeyResolver = object : FieldCacheKeyResolver() {
            override fun cacheKeyForField(field: QueryRequest, variables: ExecutionVariables.Values): CacheKey? {
                // Takes the first key argument that resolves to a String; a missing or non-string
                // argument is skipped.
                val id = getCacheKeyFields()
                    .firstNotNullOfOrNull { argName -> field.resolveArgument(argName, variables) as? String }

                return if (id != null) {
                    // leafType() gives the field's type name, which is paired with the argument
                    // value to form the key.
                    val typename = field.type.leafType().name
                    CacheKey(typename, id)
                } else {
                    null
                }
            }
        }
    }
}

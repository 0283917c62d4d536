/*
 * Provides three OkHttp clients that share host rewriting, full-body logging, a 60-second read and
 * 30-second write timeout, and retry. The "basic" one adds no auth interceptor. The unnamed one
 * adds auth plus logout-on-unauthorized and is what GraphqlClientModule's unqualified OkHttpClient
 * receives. "noLogout" has auth without the logout step. Interceptors run in the order added, so
 * BaseUrlInterceptor handles each request first in all three.
 */
package app.di

import app.network.interceptors.BaseUrlInterceptor
import app.network.interceptors.LogoutOnUnauthorizedInterceptor
import app.network.interceptors.RetryInterceptor
import app.http.RequestHeaderInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object OkHttpModule {

    /**
     * Only the basic client logs through this Timber tag; the other two use
     * HttpLoggingInterceptor's own default logger.
     */
    private fun logApolloMessage(message: String) {
        Timber.tag("Apollo-OkHttp").d(message)
    }

    @Provides
    @Named("basic")
    fun createBasicOkHttpClient(
        hostInterceptor: BaseUrlInterceptor,
        retryInterceptor: RetryInterceptor,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(hostInterceptor)
            .addInterceptor(HttpLoggingInterceptor { logApolloMessage(it) }.apply { level = HttpLoggingInterceptor.Level.BODY })
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(retryInterceptor)
            .build()
    }

    /**
     * Added last, the logout interceptor sits nearest the network among these and sees each
     * response before the retry and auth interceptors do.
     */
    @Provides
    fun createAuthenticatedOkHttpClient(
        authInterceptor: RequestHeaderInterceptor,
        hostInterceptor: BaseUrlInterceptor,
        retryInterceptor: RetryInterceptor,
        unauthorizedUserInterceptor: LogoutOnUnauthorizedInterceptor,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(hostInterceptor)
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(authInterceptor)
            .addInterceptor(retryInterceptor)
            .addInterceptor(unauthorizedUserInterceptor)
            .build()
    }

    /**
     * Same chain as the unnamed client, without LogoutOnUnauthorizedInterceptor.
     */
    @Provides
    @Named("noLogout")
    fun createOkHttpClient(
        authInterceptor: RequestHeaderInterceptor,
        hostInterceptor: BaseUrlInterceptor,
        retryInterceptor: RetryInterceptor,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(hostInterceptor)
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(authInterceptor)
            .addInterceptor(retryInterceptor)
            .build()
    }
}

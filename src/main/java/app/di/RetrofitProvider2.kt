/*
 * Supplies Retrofit instances to Hilt's singleton component and rebuilds them when the route from
 * RouteStore points at a different host. Each provider reads the current route and compares its
 * host with the cached instance's host, then reuses the instance on a match or builds and caches a
 * new one. The unnamed and "secondary" providers keep separate caches but read the same route. An
 * RxJava "newThread" scheduler is also provided.
 */
package app.di

import app.core.RouteStore
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitProvider2 {

    /**
     * These fields, not Hilt scoping, decide reuse, because the unscoped provider methods run on
     * every injection.
     */
    private var primaryRetrofit: Retrofit? = null
    private var secondaryRetrofit: Retrofit? = null

    /**
     * Both RxJava 2 and RxJava 1 call adapters are registered, so service methods may return types
     * from either library. Bodies are converted with the injected Gson.
     */
    private fun buildRetrofit(url: String, webclient: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(url)
            .client(webclient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    fun getPrimaryRetrofit(
        hostManager: RouteStore,
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        val primaryHost = hostManager.getCurrentRoute()
        // Only hosts are compared, so a route change that keeps the host, such as port 443 to
        // 8080, keeps the old base URL. An unparsable route yields a null host, which never
        // matches, so a rebuild runs and baseUrl throws on that string.
        if (primaryRetrofit != null && primaryRetrofit?.baseUrl()?.host == primaryHost.toHttpUrlOrNull()?.host
        ) {
            // nothing to do, use the existing retrofit object
            return primaryRetrofit!!
        } else {
            // new retrofit must be created for new host
            primaryRetrofit = buildRetrofit(primaryHost, okHttpClient, gson)
            return primaryRetrofit!!
        }
    }

    @Provides
    @Named("secondary")
    fun getSecondaryRetrofit(
        hostManager: RouteStore,
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // This reads the same current route as the unnamed provider, so both instances target the
        // same host.
        val primaryHost = hostManager.getCurrentRoute()
        if (secondaryRetrofit != null && secondaryRetrofit?.baseUrl()?.host == primaryHost.toHttpUrlOrNull()?.host
        ) {
            // nothing to do, use the existing retrofit object
            return secondaryRetrofit!!
        } else {
            // new retrofit must be created for new host
            secondaryRetrofit = buildRetrofit(primaryHost, okHttpClient, gson)
            return secondaryRetrofit!!
        }
    }

    @Provides
    @Named("newThread")
    fun getNewThreadScheduler(): Scheduler {
        // Schedulers.newThread starts a new thread for each unit of work it schedules.
        return Schedulers.newThread()
    }

}

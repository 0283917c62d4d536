package app.di

import G9.a_2
import Ob.v_2
import Ob.z_2
import app.core.RouteStore
import com.google.gson.Gson
import app.events.q_2
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds one cached Retrofit per slot, rebuilt whenever the current route's base URL differs from
 * the cached one; the cache is plain vars with no locking.
 */
object RetrofitProvider2 {

    private var primaryRetrofit: Retrofit? = null
    private var secondaryRetrofit: Retrofit? = null

    /**
     * Call adapter factories are consulted in the order added, so the first one that handles a
     * return type wins.
     */
    private fun buildRetrofit(url: String, webclient: z_2, gson: Gson): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(url)
            .client(webclient)
            .addCallAdapterFactory(uk.h_2.d())
            .addCallAdapterFactory(vk.f_2.d())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    fun getPrimaryRetrofit(
        hostManager: RouteStore,
        okHttpClient: z_2,
        gson: Gson
    ): Retrofit {
        val primaryHost = hostManager.getCurrentRoute()
        // Compares the cached base URL with the current route parsed the same way, so only a real
        // host change forces a rebuild.
        if (primaryRetrofit != null && primaryRetrofit?.baseUrl()?.i() == v_2.l
                .f(primaryHost)?.i()
        ) {
            // nothing to do, use the existing retrofit object
            return primaryRetrofit!!
        } else {
            // new retrofit must be created for new host
            primaryRetrofit = buildRetrofit(primaryHost, okHttpClient, gson)
            return primaryRetrofit!!
        }
    }

    fun getSecondaryRetrofit(
        hostManager: RouteStore,
        okHttpClient: z_2,
        gson: Gson
    ): Retrofit {
        val primaryHost = hostManager.getCurrentRoute()
        // Uses the same current route as the primary slot; the two slots differ only in which
        // cached instance they keep.
        if (secondaryRetrofit != null && secondaryRetrofit?.baseUrl()?.i() == v_2.l
                .f(primaryHost)?.i()
        ) {
            // nothing to do, use the existing retrofit object
            return secondaryRetrofit!!
        } else {
            // new retrofit must be created for new host
            secondaryRetrofit = buildRetrofit(primaryHost, okHttpClient, gson)
            return secondaryRetrofit!!
        }
    }

    fun getNewThreadScheduler(): q_2 {
        return a_2.d()
    }

}

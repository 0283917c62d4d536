package app.repository

import app.events.l_2
import app.events.q_2
import retrofit2.Retrofit

abstract class BaseApiService<out TApi : Any>(private val scheduler: q_2, private val retrofit: Retrofit, api: Class<TApi>) {

    /**
     * The proxy is created once, at construction, and shared by every call on this service.
     */
    protected val api: TApi = retrofit.create(api)

    fun <T> applySchedulers(callObservable: l_2<T>) = callObservable
        .X(scheduler)
        .M(k9.a_2.c())
}

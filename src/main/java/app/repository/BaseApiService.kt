/*
 * Base for Retrofit services: creates the api interface from Retrofit and subscribes observables
 * on the given scheduler, observing on Android's main thread.
 */
package app.repository

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.Observable
import io.reactivex.Scheduler
import retrofit2.Retrofit

abstract class BaseApiService<out TApi : Any>(private val scheduler: Scheduler, private val retrofit: Retrofit, api: Class<TApi>) {

    protected val api: TApi = retrofit.create(api)

    fun <T> applySchedulers(callObservable: Observable<T>) = callObservable
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())
}

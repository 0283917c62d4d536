package pl.lanvovio.dietandtraining.data.offline

import network.RetryInterceptor

import okhttp3.Interceptor

// Matches interceptors that are retry interceptors
internal object RetryInterceptorMatcher : (Interceptor) -> Boolean {
    /**
     * Matches by type, so any subclass of RetryInterceptor is also removed.
     */
    override operator fun invoke(it: Interceptor) = it is RetryInterceptor
}

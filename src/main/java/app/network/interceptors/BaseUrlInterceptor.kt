/*
 * Rewrites each request's origin just before sending; path, query, headers and body stay as they
 * were.
 */
package app.network.interceptors

import app.core.RouteStore
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points every request at the current API route (scheme, host and port), so a route change, e.g. the
 * debug API URL preference, applies without rebuilding the clients.
 */
class BaseUrlInterceptor @Inject constructor(private val routeStore: RouteStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // An unparseable route lets the original request go out untouched rather than failing it.
        val base = routeStore.getCurrentRoute().toHttpUrlOrNull() ?: return chain.proceed(request)
        // The route's own path is not applied; a route without a port gets its scheme's default.
        val url = request.url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}

/*
 * Sends the same request again in a loop until it returns or the retries run out.
 */
package app.network.interceptors

import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a request again when it fails with an I/O error, at most [maxRetries] more times; the last
 * error is thrown.
 */
class RetryInterceptor @Inject constructor() : Interceptor {
    var maxRetries: Int = 3

    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                // With maxRetries 3, the fourth failure throws, four sends in all; a cancelled
                // call rethrows at once.
                if (attempt++ >= maxRetries || chain.call().isCanceled()) throw e
            }
        }
    }
}

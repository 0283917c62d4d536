/*
 * Only watches responses: it never alters or retries them, and the caller still gets the 401.
 */
package app.network.interceptors

import account.AccountManager
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs the account out when the server answers 401 to a request that carried the account's token
 * (X-Authentication): the session has expired. A 401 to a request without a token, e.g. a login with
 * a wrong password, is left to its caller.
 */
class LogoutOnUnauthorizedInterceptor @Inject constructor(
    private val accountManager: AccountManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Only the header's presence is checked, not its value; each such 401 in flight calls
        // logout again.
        if (response.code == 401 && request.header("X-Authentication") != null) {
            accountManager.logout()
        }
        return response
    }
}

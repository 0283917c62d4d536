package app.di

import app.network.interceptors.BaseUrlInterceptor
import app.network.interceptors.LogoutOnUnauthorizedInterceptor
import app.network.interceptors.RetryInterceptor
import app.http.RequestHeaderInterceptor
import java.util.concurrent.TimeUnit

object OkHttpModule {

    private fun logApolloMessage(message: String) {
        Fk.a_2.s("Apollo-OkHttp").j(message)
    }

    fun createBasicOkHttpClient(
        hostInterceptor: BaseUrlInterceptor,
        retryInterceptor: RetryInterceptor,
    ): Ob.z_2 {
        return Ob.z_2.a_2()
            .a(hostInterceptor)
            .a(cc.a_2 { logApolloMessage(it) }.apply { d(cc.a_2.a_3.BODY) })
            .K(60L, TimeUnit.SECONDS)
            .c(30L, TimeUnit.SECONDS)
            .a(retryInterceptor)
            .b()
    }

    /**
     * The unauthorized interceptor is added last, so it sees the response after retries.
     */
    fun createAuthenticatedOkHttpClient(
        authInterceptor: RequestHeaderInterceptor,
        hostInterceptor: BaseUrlInterceptor,
        retryInterceptor: RetryInterceptor,
        unauthorizedUserInterceptor: LogoutOnUnauthorizedInterceptor,
    ): Ob.z_2 {
        return Ob.z_2.a_2()
            .a(hostInterceptor)
            .a(cc.a_2().apply { d(cc.a_2.a_3.BODY) })
            .K(60L, TimeUnit.SECONDS)
            .c(30L, TimeUnit.SECONDS)
            .a(authInterceptor)
            .a(retryInterceptor)
            .a(unauthorizedUserInterceptor)
            .b()
    }

    /**
     * Same as the authenticated client but without the logout-on-unauthorized step.
     */
    fun createOkHttpClient(
        authInterceptor: RequestHeaderInterceptor,
        hostInterceptor: BaseUrlInterceptor,
        retryInterceptor: RetryInterceptor,
    ): Ob.z_2 {
        return Ob.z_2.a_2()
            .a(hostInterceptor)
            .a(cc.a_2().apply { d(cc.a_2.a_3.BODY) })
            .K(60L, TimeUnit.SECONDS)
            .c(30L, TimeUnit.SECONDS)
            .a(authInterceptor)
            .a(retryInterceptor)
            .b()
    }
}

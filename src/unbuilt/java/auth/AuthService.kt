package auth

import app.events.l_2
import app.events.q_2
import app.repository.BaseApiService
import pl.lanvovio.dietandtraining.core.model.wrapper.AuthTokenResponseWrapper
import retrofit2.Retrofit

class AuthService(scheduler: q_2, retrofit: Retrofit, api: Class<*>) :
    BaseApiService(scheduler, retrofit, api) {

    /**
     * The raw API call is passed through request(), so the base service's handling applies to
     * every login.
     */
    fun login(email: String, password: String): l_2<AuthTokenResponseWrapper> {
        // The cast assumes this service was built with AuthApi as its api class; any other class
        // makes it throw.
        return request((api() as AuthApi)
            .fetchAuthToken(email, password))
    }
}

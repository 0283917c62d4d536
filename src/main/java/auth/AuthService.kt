package auth

import io.reactivex.Observable
import io.reactivex.Scheduler
import app.repository.BaseApiService
import pl.lanvovio.dietandtraining.core.model.wrapper.AuthTokenResponseWrapper
import retrofit2.Retrofit

class AuthService(scheduler: Scheduler, retrofit: Retrofit, api: Class<AuthApi>) :
    BaseApiService<AuthApi>(scheduler, retrofit, api) {

    /**
     * The raw API call is passed through applySchedulers(), so the base service's handling applies to
     * every login.
     */
    fun login(email: String, password: String): Observable<AuthTokenResponseWrapper> {
        return applySchedulers(api
            .fetchAuthToken(email, password))
    }
}

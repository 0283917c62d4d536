/*
 * Retrofit interface for a form-encoded POST to get-auth-token that sends email and password and
 * emits the token response through an RxJava Observable.
 */
package auth

import io.reactivex.Observable
import pl.lanvovio.dietandtraining.core.model.wrapper.AuthTokenResponseWrapper
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {
    @FormUrlEncoded
    @POST("get-auth-token")
    fun fetchAuthToken(@Field("email") email: String, @Field("password") password: String): Observable<AuthTokenResponseWrapper>
}

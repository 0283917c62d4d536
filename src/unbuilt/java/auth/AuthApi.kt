package auth

import app.events.l_2
import pl.lanvovio.dietandtraining.core.model.wrapper.AuthTokenResponseWrapper
import wk.c_2
import wk.e_2
import wk.o_2

/**
 * Both credentials are sent as named fields "email" and "password" to the "get-auth-token" path.
 */
interface AuthApi {
    @e_2
    @o_2("get-auth-token")
    fun fetchAuthToken(@c_2("email") email: String, @c_2("password") password: String): l_2<AuthTokenResponseWrapper>
}

/*
 * Implements SetAuthTokenUseCase by passing the token, null included, to the repository's
 * setToken.
 */
package auth3

import runtimeconfig.SetAuthTokenUseCase
import javax.inject.Inject

class AuthTokenSetter @Inject constructor(private val authTokenRepository: AuthTokenRepository) : SetAuthTokenUseCase {
    override fun invoke(token: String?) = authTokenRepository.setToken(token)
}

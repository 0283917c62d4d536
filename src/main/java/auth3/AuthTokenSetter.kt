package auth3

import runtimeconfig.SetAuthTokenUseCase

/**
 * Passing null clears the stored token.
 */
class AuthTokenSetter(private val authTokenRepository: AuthTokenRepository) : SetAuthTokenUseCase {
    override fun invoke(token: String?) = authTokenRepository.setToken(token)
}

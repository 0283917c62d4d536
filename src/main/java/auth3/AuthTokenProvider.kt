package auth3

import runtimeconfig.GetAuthTokenUseCase

/**
 * Reads the current cached token and never touches storage directly.
 */
class AuthTokenProvider(private val authTokenRepository: AuthTokenRepository) : GetAuthTokenUseCase {
    override fun invoke() = authTokenRepository.token
}

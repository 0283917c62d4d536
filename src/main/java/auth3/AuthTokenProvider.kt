/*
 * Returns the repository's current in-memory auth token to callers of GetAuthTokenUseCase.
 */
package auth3

import runtimeconfig.GetAuthTokenUseCase
import javax.inject.Inject

class AuthTokenProvider @Inject constructor(private val authTokenRepository: AuthTokenRepository) : GetAuthTokenUseCase {
    override fun invoke() = authTokenRepository.token
}

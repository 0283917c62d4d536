/*
 * Turns the repository's token flow into a flow of booleans, emitting true for each non-null token
 * and false for each null one. Emissions map one to one, so each token change produces exactly one
 * boolean.
 */
package app.session3

import auth3.AuthTokenRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import runtimeconfig.AuthTokenFlowSource

class AuthTokenFlowProvider(private val authTokenRepository: AuthTokenRepository) : AuthTokenFlowSource {
    override fun invoke(): Flow<Boolean> {
        val authFlow = authTokenRepository.getTokenFlow()
        val mappedFlow = authFlow.map { token ->
            if (token != null) {
                true
            } else
                false
        }

        return mappedFlow

    }
}

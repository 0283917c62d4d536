package auth

import api.operations.GoogleAuthMutation
import api.operations.GoogleRegisterMutation
import pl.lanvovio.dietandtraining.data.exceptions.ClientAuthException

/**
 * This file contains functions to extract authentication tokens from GraphQL mutation data.
 *
 * It provides type-safe extraction of OAuth tokens from both Google authentication
 * and Google registration mutation responses.
 */

/**
 * Extracts an authentication token from the response data of a Google OAuth authentication mutation.
 *
 * @return String? The OAuth token if available, null if the response doesn't contain a token
 * @throws ClientAuthException if the OAuth response contains an exception rather than a token
 */
@Throws(ClientAuthException::class)
fun GoogleAuthMutation.Data.extractAuthToken(): String? {
    // A null auth or loginViaGoogle field yields null, not an exception.
    return this.auth?.loginViaGoogle?.let {
        return when {
            // The token branch is checked first, so a response carrying both a token and an
            // exception still returns the token.
            it.onOauthToken != null -> it.onOauthToken.token
            it.onOauthException != null -> throw ClientAuthException()
            else -> null
        }
    }
}

/**
 * Extracts an authentication token from the response data of a Google OAuth registration mutation.
 *
 * @return String? The OAuth token if available, null if the response doesn't contain a token
 * @throws ClientAuthException if the OAuth response contains an exception rather than a token
 */
@Throws(ClientAuthException::class)
fun GoogleRegisterMutation.Data.extractAuthToken(): String? {
    // A null auth or registerViaGoogle field yields null, not an exception.
    return this.auth?.registerViaGoogle?.let {
        return when {
            it.onOauthToken != null -> it.onOauthToken.token
            // The exception payload's contents are not passed on; callers only see a
            // ClientAuthException.
            it.onOauthException != null -> throw ClientAuthException()
            else -> null
        }
    }
}

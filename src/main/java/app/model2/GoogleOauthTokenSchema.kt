/*
 * Declares the union GoogleOauthTokenType. A response of this type is either an OauthTokenType or
 * an OauthExceptionType.
 */
package app.model2

import com.apollographql.apollo3.api.UnionType

abstract class GoogleOauthTokenSchema {
    
    companion object GoogleOauthTokenSchemaCompanion {
        val schema = UnionType("GoogleOauthTokenType", OauthTokenType.type, OauthExceptionType.type)
    }
}

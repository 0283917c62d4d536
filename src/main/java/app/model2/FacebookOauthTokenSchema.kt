/*
 * Declares the union FacebookOauthTokenType. A response of this type is either an OauthTokenType
 * or an OauthExceptionType.
 */
package app.model2

import com.apollographql.apollo3.api.UnionType

abstract class FacebookOauthTokenSchema {
    
    companion object FacebookOauthTokenSchemaCompanion {
        val schema = UnionType("FacebookOauthTokenType", OauthTokenType.type, OauthExceptionType.type)
    }
}

package app.model2

import j2.X_2

abstract class FacebookOauthTokenSchema {
    
    companion object FacebookOauthTokenSchemaCompanion {
        /**
         * Built from both the token type and the exception type as members.
         */
        val schema = X_2("FacebookOauthTokenType", OauthTokenType.type, OauthExceptionType.type)
    }
}

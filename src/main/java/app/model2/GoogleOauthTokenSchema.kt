package app.model2

import j2.X_2

abstract class GoogleOauthTokenSchema {
    
    companion object GoogleOauthTokenSchemaCompanion {
        /**
         * Built from both the token type and the exception type as members.
         */
        val schema = X_2("GoogleOauthTokenType", OauthTokenType.type, OauthExceptionType.type)
    }
}

/*
 * Declares the GraphQL object type UserPaidAccess, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class UserPaidAccessSchema {
    
    companion object UserPaidAccessSchemaCompanion {
        val schema = ObjectType.Builder("UserPaidAccess").build()
    }
}

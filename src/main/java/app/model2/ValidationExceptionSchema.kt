/*
 * Declares the GraphQL object type ValidationException, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class ValidationExceptionSchema {
    
    companion object ValidationExceptionSchemaCompanion {
        val schema = ObjectType.Builder("ValidationException").build()
    }
}

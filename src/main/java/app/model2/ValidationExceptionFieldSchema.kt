/*
 * Declares the GraphQL object type ValidationExceptionField, built from its name alone.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class ValidationExceptionFieldSchema {
    
    companion object ValidationExceptionFieldSchemaCompanion {
        val schema = ObjectType.Builder("ValidationExceptionField").build()
    }
}

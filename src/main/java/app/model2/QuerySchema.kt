/*
 * Declares the root GraphQL object type Query, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class QuerySchema {
    
    companion object QuerySchemaCompanion {
        val schema = ObjectType.Builder("Query").build()
    }
}

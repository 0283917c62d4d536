/*
 * Declares the GraphQL object type UserMeasurementType, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class UserMeasurementTypeSchema {
    
    companion object UserMeasurementTypeSchemaCompanion {
        val schema = ObjectType.Builder("UserMeasurementType").build()
    }
}

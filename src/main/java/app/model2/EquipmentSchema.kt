/*
 * Declares the GraphQL object type Equipment, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class EquipmentSchema {
    
    companion object EquipmentSchemaCompanion {
        val schema = ObjectType.Builder("Equipment").build()
    }
}

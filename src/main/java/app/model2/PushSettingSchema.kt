/*
 * Declares the GraphQL object type PushSetting, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class PushSettingSchema {
    
    companion object PushSettingSchemaCompanion {
        val schema = ObjectType.Builder("PushSetting").build()
    }
}

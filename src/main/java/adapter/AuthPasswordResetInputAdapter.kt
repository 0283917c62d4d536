/*
 * Writes the single email variable as a JSON name followed by a string value, so the caller must
 * already have opened the variables object.
 */
package adapter

import api.operations.AuthPasswordResetMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of AuthPasswordResetMutation ($email: String!).
 */
object AuthPasswordResetInputAdapter {
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthPasswordResetMutation) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.emailValue)
    }
}

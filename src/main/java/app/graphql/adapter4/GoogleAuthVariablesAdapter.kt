/*
 * Puts the mutation's token into the variables object as a JSON string under "token".
 */
package app.graphql.adapter4

import api.operations.GoogleAuthMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of GoogleAuthMutation ($token: String!).
 */
object GoogleAuthVariablesAdapter {
    /**
     * Writes inside an object the caller has begun, and does not open or close one itself.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleAuthMutation) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}

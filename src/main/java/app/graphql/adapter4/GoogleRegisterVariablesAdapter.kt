/*
 * Places the registration token into the request's variables object as a JSON string named
 * "token".
 */
package app.graphql.adapter4

import api.operations.GoogleRegisterMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of GoogleRegisterMutation ($token: String!).
 */
object GoogleRegisterVariablesAdapter {
    /**
     * Works inside an object the caller has already opened; the caller also closes it.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleRegisterMutation) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}

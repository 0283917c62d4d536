/*
 * Handles the top-level Data of GoogleAuthMutation, which has one nullable "auth" object read and
 * written through LoginViaGoogleAdapter. The obj() wrapper consumes and emits the object's braces,
 * and nullable() maps a JSON null to a null auth.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import api.operations.GoogleAuthMutation

object LoginAuthAdapter : Adapter<GoogleAuthMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleAuthMutation.Data {
        var auth: GoogleAuthMutation.Auth? = null

        while (true) {
            // Only index 0 ("auth") is handled, and once selectName returns anything else the loop
            // stops, so an absent auth produces Data(null).
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> auth = LoginViaGoogleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GoogleAuthMutation.Data(auth)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleAuthMutation.Data) {
        // No surrounding object is opened here, so the caller must have begun one.
        writer.name("auth")
        LoginViaGoogleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
    }

    private val RESPONSE_NAMES = listOf("auth")
}

/*
 * Handles the "auth" object of GoogleAuthMutation, whose only field "loginViaGoogle" holds the
 * polymorphic login result. That field goes to LoginResultAdapter wrapped as obj(true).nullable():
 * a JSON null gives a null loginViaGoogle, and any object is buffered before LoginResultAdapter
 * reads it. LoginAuthAdapter uses this adapter for the Data-level "auth" field.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import api.operations.GoogleAuthMutation

object LoginViaGoogleAdapter : Adapter<GoogleAuthMutation.Auth> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleAuthMutation.Auth {
        var loginViaGoogle: GoogleAuthMutation.LoginViaGoogle? = null

        while (true) {
            // The obj(true) wrapper must stay, because LoginResultAdapter rewinds the reader to
            // read its fragments, which needs a buffered copy of the object rather than a
            // streaming read.
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true flag passed to DoubleAdapter marks a polymorphic result that LoginResultAdapter
                // splits by __typename.
                0 -> loginViaGoogle = LoginResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GoogleAuthMutation.Auth(
            loginViaGoogle=loginViaGoogle
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleAuthMutation.Auth) {
        writer.name("loginViaGoogle")
        // Writing uses the same wrapper, so the braces around the result are emitted here and the
        // fragment fields fall inside them.
        LoginResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.loginViaGoogle)
    }

    private val RESPONSE_NAMES = listOf("loginViaGoogle")
}

/*
 * Handles the "auth" object of GoogleRegisterMutation, whose only field "registerViaGoogle" holds
 * a polymorphic registration result. That field is read and written through OauthResultAdapter
 * wrapped as obj(true).nullable(). A JSON null maps to a null registerViaGoogle, and a non-null
 * object is buffered first so the inner adapter may rewind over it.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import api.operations.GoogleRegisterMutation

object RegisterViaGoogleAdapter : Adapter<GoogleRegisterMutation.Auth> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleRegisterMutation.Auth {
        var registerViaGoogle: GoogleRegisterMutation.RegisterViaGoogle? = null

        while (true) {
            // Index 0 is "registerViaGoogle", and every other selectName result ends the loop. So
            // a missing field gives Auth(registerViaGoogle = null), and a repeated one keeps the
            // last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true flag passed to DoubleAdapter marks a polymorphic result; OauthResultAdapter
                // handles the split by __typename.
                0 -> registerViaGoogle = OauthResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GoogleRegisterMutation.Auth(
            registerViaGoogle=registerViaGoogle
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleRegisterMutation.Auth) {
        writer.name("registerViaGoogle")
        // The same obj(true) wrapper writes the braces around the result, so OauthResultAdapter's
        // output lands inside them.
        OauthResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.registerViaGoogle)
    }

    private val RESPONSE_NAMES = listOf("registerViaGoogle")
}

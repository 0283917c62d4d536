/*
 * Serialises the variables of FacebookRegisterMutation into JSON and cannot read them back.
 * "token" is always written as a string, while "authorizationCode" is written through
 * ScaleEnumAdapter only when the caller supplied it.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import adapters.enums.ScaleEnumAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import api.operations.FacebookRegisterMutation

object OauthCredentialsAdapter : Adapter<FacebookRegisterMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookRegisterMutation {
        // Always throws, so this adapter works only in the writing direction and any attempt to
        // decode with it fails.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookRegisterMutation) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)

        // the optional field is written only when a value is present
        if (value.authorizationCode is Optional.Present) {
            writer.name("authorizationCode")
            // nullable().present() unwraps the Optional, so Present(null) writes
            // "authorizationCode": null, whereas Absent omits the field entirely.
            ScaleEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, value.authorizationCode)
        }
    }
}

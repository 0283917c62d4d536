/*
 * Reads and writes the OauthException fragment of FacebookRegisterMutation, which holds one
 * nullable integer "code". OauthResultAdapter3 calls it after rewinding when __typename is
 * "OauthException", and again when writing.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import api.operations.FacebookRegisterMutation

object ErrorCodeAdapter4 : Adapter<FacebookRegisterMutation.OnOauthException> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookRegisterMutation.OnOauthException {
        var code: Int? = null

        while (true) {
            // Index 0 is "code" and other results end the loop. A missing code or a JSON null both
            // leave code null, since NullableIntAdapter accepts null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FacebookRegisterMutation.OnOauthException(code)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookRegisterMutation.OnOauthException) {
        // The field goes straight into the object already opened by OauthResultAdapter3, next to
        // __typename.
        writer.name("code")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    }

    private val RESPONSE_NAMES = listOf("code")
}

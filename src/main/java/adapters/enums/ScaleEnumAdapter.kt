/*
 * Encodes AuthorizationCode as a plain JSON string: toJson writes rawValue and fromJson maps the
 * next string token through fromRawValue.
 */
package adapters.enums

import app.model2.AuthorizationCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScaleEnumAdapter : Adapter<AuthorizationCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorizationCode {
        // The !! rejects a null token before the lookup.
        return AuthorizationCode.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorizationCode) {
        writer.value(value.rawValue)
    }
}

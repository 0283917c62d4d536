/*
 * Writes CategoryType as its rawValue string and reads it back by passing one string token to
 * fromRawValue.
 */
package adapters.enums

import app.model2.CategoryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackEnumAdapter : Adapter<CategoryType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryType {
        // The !! keeps a null token from reaching fromRawValue.
        return CategoryType.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryType) {
        writer.value(value.rawValue)
    }
}

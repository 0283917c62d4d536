package adapters.enums

import app.model2.CategoryType
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Converts this enum between rawValue strings and values; null input throws at the `!!`.
 */
object TrackEnumAdapter : Adapter<CategoryType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryType {
        // Unmatched strings are handled by safeValueOf.
        return CategoryType.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryType) {
        writer.S(value.rawValue)
    }
}

package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Despite the name, the scalar maps to a plain Int in both directions, with no date conversion.
 */
class DefaultDateAdapter : Adapter<Int> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Int) = writeInt(writer, customScalarAdapters, value)

    /**
     *  Reads an Int from a JSON reader
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Int {
        // The number is returned exactly as read from the JSON.
        return reader.nextInt()
    }

    /**
     *  Writes the Int value as a JSON value in a JSON writer
     */
    fun writeInt(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Int) {
        writer.value(value)
    }

}

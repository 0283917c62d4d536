package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Despite the name, the scalar maps to a plain Double in both directions, with no date conversion.
 */
class LocalDateAdapter : Adapter<Double> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Double) = writeDouble(writer, customScalarAdapters, value)

    /**
     *  Reads an Double from a JSON reader
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Double {
        // The number is returned unchanged and is not interpreted as a date.
        return reader.nextDouble()
    }

    /**
     *  Writes the Double value as a JSON value in a JSON writer
     */
    fun writeDouble(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Double) {
        writer.value(value)
    }

}

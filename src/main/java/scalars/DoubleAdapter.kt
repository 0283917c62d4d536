/*
 * Passes Double scalars straight through, using the reader's nextDouble and the writer's double
 * value with no conversion or fallback.
 */
package scalars

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class DoubleAdapter : Adapter<Double> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Double {
        return reader.nextDouble()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Double) {
        writer.value(value)
    }
}

package scalars

import apollo.api.Adapter
import apollo.api.CustomScalarAdapters
import apollo.api.json.JsonReader
import apollo.api.json.JsonWriter

class DoubleAdapter : Adapter<Double> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Double {
        // No fallback here, so reader errors reach the caller unchanged.
        return reader.nextDouble()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Double) {
        writer.value(value)
    }
}

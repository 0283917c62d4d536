package adapters.enums

import app.model2.ExerciseType
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Enum adapter on raw strings; the written form is rawValue and must match what safeValueOf
 * accepts.
 */
object ModeTwoEnumAdapter : Adapter<ExerciseType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExerciseType {
        // A null string token throws here.
        return ExerciseType.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExerciseType) {
        writer.S(value.rawValue)
    }
}

package adapters.enums

import app.model2.VideoWorkoutCategoryTypeEnum
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Maps the enum to and from its raw string form; the reader must yield a non-null string, or the
 * `!!` throws.
 */
object RawEnumAdapter : Adapter<VideoWorkoutCategoryTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkoutCategoryTypeEnum {
        // Unknown raw strings go through safeValueOf rather than valueOf.
        return VideoWorkoutCategoryTypeEnum.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutCategoryTypeEnum) {
        writer.S(value.rawValue)
    }
}

package adapters.enums

import app.model2.AchievementDatasourceEnum
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * String enum adapter; output uses rawValue, so renaming a constant in code does not change the
 * wire value.
 */
object RatingEnumAdapter : Adapter<AchievementDatasourceEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementDatasourceEnum {
        // The reader must return a string here; a null value throws at the `!!`.
        return AchievementDatasourceEnum.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementDatasourceEnum) {
        writer.S(value.rawValue)
    }
}

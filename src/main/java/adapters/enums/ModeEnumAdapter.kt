package adapters.enums

import app.model2.AchievementRuleOperator
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Converts this enum to and from rawValue strings; input that is not a string fails at the `!!`.
 */
object ModeEnumAdapter : Adapter<AchievementRuleOperator> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementRuleOperator {
        // Lookup goes through safeValueOf, so unmatched strings follow whatever that method does.
        return AchievementRuleOperator.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementRuleOperator) {
        writer.S(value.rawValue)
    }
}

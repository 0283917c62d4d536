package app.graphql.adapter4

import adapters.enums.AmountInputAdapter
import adapters.enums.CodeEnumAdapter
import adapters.enums.EnumScalarAdapter
import adapters.enums.PriceInputAdapter
import adapters.enums.TimeScalarAdapter
import api.operations.SaveOnboardingSettingsMutation
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import j2.Optional
import n2.JsonReader
import n2.JsonWriter

/**
 * Writes the mutation's variables as JSON fields. An optional field is written only when it is
 * Optional.Present, so an absent value leaves the key out entirely, while Present(null) writes an
 * explicit null.
 */
object ProfileInputAdapter : Adapter<SaveOnboardingSettingsMutation> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SaveOnboardingSettingsMutation,
    ) {
        // The present() wrapper unwraps the Optional before the nullable adapter writes its value
        // or null.
        if (value.sex is Optional.Present) {
            writer.name("sex")
            Adapters.present(Adapters.nullable(EnumScalarAdapter))
                .toJson(writer, customScalarAdapters, value.sex)
        }
        // age is required and always written, so it needs no Present check.
        writer.name("age")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.age)
        if (value.height is Optional.Present) {
            writer.name("height")
            // Nested input objects are written through obj(), which opens and closes their own
            // JSON object.
            Adapters.present(Adapters.nullable(Adapters.obj(PriceInputAdapter)))
                .toJson(writer, customScalarAdapters, value.height)
        }
        if (value.weight is Optional.Present) {
            writer.name("weight")
            Adapters.present(Adapters.nullable(Adapters.obj(AmountInputAdapter)))
                .toJson(writer, customScalarAdapters, value.weight)
        }
        if (value.goalWeight is Optional.Present) {
            writer.name("goalWeight")
            Adapters.present(Adapters.nullable(Adapters.obj(AmountInputAdapter)))
                .toJson(writer, customScalarAdapters, value.goalWeight)
        }
        if (value.dietMode is Optional.Present) {
            writer.name("dietMode")
            Adapters.present(Adapters.nullable(CodeEnumAdapter)).toJson(
                writer,
                customScalarAdapters,
                value.dietMode
            )
        }
        if (value.activityLevel is Optional.Present) {
            writer.name("activityLevel")
            Adapters.present(Adapters.nullable(TimeScalarAdapter)).toJson(
                writer,
                customScalarAdapters,
                value.activityLevel
            )
        }
        // NullableIntAdapter already allows null, so it is not wrapped in nullable() again.
        if (value.dietId is Optional.Present) {
            writer.name("dietId")
            Adapters.present(Adapters.NullableIntAdapter).toJson(
                writer,
                customScalarAdapters,
                value.dietId
            )
        }
    }

    /**
     * This adapter only serialises variables, so reading one back from a response is rejected.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SaveOnboardingSettingsMutation =
        throw IllegalStateException("Input type used in output position")
}

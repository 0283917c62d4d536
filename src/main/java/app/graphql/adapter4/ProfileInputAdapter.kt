/*
 * Serializes the variables of SaveOnboardingSettingsMutation into request JSON; it only writes,
 * and fromJson always throws. Every field except age is an Optional. An absent value leaves its
 * key out entirely, while Optional.Present(null) writes the key with JSON null. Some properties go
 * out under other names: currentWeight as "weight", targetWeight as "goalWeight" and
 * dietPrimaryCategoryId as "dietId".
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import adapters.enums.AmountInputAdapter
import adapters.enums.CodeEnumAdapter
import adapters.enums.EnumScalarAdapter
import adapters.enums.PriceInputAdapter
import adapters.enums.TimeScalarAdapter
import api.operations.SaveOnboardingSettingsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileInputAdapter : Adapter<SaveOnboardingSettingsMutation> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SaveOnboardingSettingsMutation,
    ) {
        if (value.sex is Optional.Present) {
            writer.name("sex")
            // present() unwraps the Optional.Present checked above and passes its value, possibly
            // null, to the nullable EnumScalarAdapter.
            EnumScalarAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.sex)
        }
        writer.name("age")
        // age is not an Optional, so it is written on every call and cannot be omitted.
        IntAdapter.toJson(writer, customScalarAdapters, value.age)
        if (value.height is Optional.Present) {
            writer.name("height")
            // obj() wraps the fields written by PriceInputAdapter in braces, giving "height": {
            // ... }.
            PriceInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.height)
        }
        if (value.currentWeight is Optional.Present) {
            writer.name("weight")
            AmountInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.currentWeight)
        }
        if (value.targetWeight is Optional.Present) {
            writer.name("goalWeight")
            AmountInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.targetWeight)
        }
        if (value.dietMode is Optional.Present) {
            writer.name("dietMode")
            CodeEnumAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.dietMode
            )
        }
        if (value.activityLevel is Optional.Present) {
            writer.name("activityLevel")
            TimeScalarAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.activityLevel
            )
        }
        if (value.dietPrimaryCategoryId is Optional.Present) {
            writer.name("dietId")
            // NullableIntAdapter already accepts null, so only present() is added here.
            NullableIntAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.dietPrimaryCategoryId
            )
        }
    }

    /**
     * Input objects are only ever sent, so reading one back is rejected with
     * IllegalStateException.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SaveOnboardingSettingsMutation =
        throw IllegalStateException("Input type used in output position")
}

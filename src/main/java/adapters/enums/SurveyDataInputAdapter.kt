/*
 * Serialises a SurveyType as fields inside an object the caller has already opened. Reading
 * throws, because an input type never appears in a response.
 */
package adapters.enums

import app.model2.SurveyType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Write-only adapter for the survey input; an absent name is left out.
 */
object SurveyDataInputAdapter : Adapter<SurveyType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SurveyType {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SurveyType) {
        // Only a Present name is written, so Absent leaves the field out. Present(null) writes an
        // explicit null through the nullable adapter.
        if (value.name is Optional.Present) {
            writer.name("name")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
        }
    }
}

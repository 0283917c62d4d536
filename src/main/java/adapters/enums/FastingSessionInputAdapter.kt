/*
 * Serializes a CycleType input object field by field for a request and refuses to deserialize one.
 * Three fields, identifier, fastingHours and startedAt, are always written; the other seven are
 * Optional and are written only when Present, so an Absent field is left out of the JSON entirely
 * while Present(null) sends an explicit null. Date-time fields go through whatever adapter
 * customScalarAdapters holds for DateTimeScalarType.dateTimeType, looked up again at each use.
 */
package adapters.enums

import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.model2.CycleType
import app.model2.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FastingSessionInputAdapter : Adapter<CycleType> {
    /**
     * Reading is never expected for an input type, so any call throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CycleType {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CycleType) {
        // Only name/value pairs are written, so this must run inside a JSON object the caller has
        // already begun; fields appear in this fixed order.
        writer.name("identifier")
        StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
        if (value.deviceId is Optional.Present) {
            writer.name("deviceId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
        }
        writer.name("fastingHours")
        IntAdapter.toJson(writer, customScalarAdapters, value.fastingHours)
        writer.name("startedAt")
        // startedAt is required, so the scalar adapter is used directly, with no nullable or
        // present wrapper.
        customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).toJson(writer, customScalarAdapters, value.startedAt)
        if (value.fastingPlannedTo is Optional.Present) {
            writer.name("fastingPlannedTo")
            // nullable() admits a null date and present() unwraps the Optional.Present, so
            // Present(null) writes JSON null.
            customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).nullable().present().toJson(writer, customScalarAdapters, value.fastingPlannedTo)
        }
        if (value.eatingPlannedTo is Optional.Present) {
            writer.name("eatingPlannedTo")
            customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).nullable().present().toJson(writer, customScalarAdapters, value.eatingPlannedTo)
        }
        if (value.fastingFinishedAt is Optional.Present) {
            writer.name("fastingFinishedAt")
            customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).nullable().present().toJson(writer, customScalarAdapters, value.fastingFinishedAt)
        }
        if (value.eatingFinishedAt is Optional.Present) {
            writer.name("eatingFinishedAt")
            customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).nullable().present().toJson(writer, customScalarAdapters, value.eatingFinishedAt)
        }
        if (value.isAutostarted is Optional.Present) {
            writer.name("isAutostarted")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAutostarted)
        }
        if (value.userFeeling is Optional.Present) {
            writer.name("userFeeling")
            // userFeeling is encoded by LabelScalarAdapter, wrapped in the same way as the other
            // optional fields.
            LabelScalarAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userFeeling)
        }
    }
}

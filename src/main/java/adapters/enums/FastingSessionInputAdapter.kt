package adapters.enums

import app.model2.CycleType
import app.model2.DateTimeScalarType
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import j2.Optional
import n2.JsonReader
import n2.JsonWriter

/**
 * Write-only input adapter; reading always throws. identifier, fastingHours and startedAt are
 * always written, while every Optional field is written only when Present.
 */
object FastingSessionInputAdapter : Adapter<CycleType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CycleType {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CycleType) {
        writer.i1("identifier")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
        // An absent deviceId omits the key; a Present one is written through the e/i adapter pair.
        if (value.deviceId is Optional.Present) {
            writer.i1("deviceId")
            Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.deviceId as Optional.Present)
        }
        writer.i1("fastingHours")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.fastingHours)
        writer.i1("startedAt")
        // startedAt uses the date-time adapter registered in customScalarAdapters, so that scalar
        // must be registered before writing.
        customScalarAdapters.g(DateTimeScalarType.dateTimeType).toJson(writer, customScalarAdapters, value.startedAt)
        if (value.fastingPlannedTo is Optional.Present) {
            writer.i1("fastingPlannedTo")
            // The four planned/finished times are wrapped in b before e, so a Present value may
            // still hold null and be written as null.
            Adapters.e(Adapters.b(customScalarAdapters.g(DateTimeScalarType.dateTimeType))).toJson(writer, customScalarAdapters, value.fastingPlannedTo as Optional.Present)
        }
        if (value.eatingPlannedTo is Optional.Present) {
            writer.i1("eatingPlannedTo")
            Adapters.e(Adapters.b(customScalarAdapters.g(DateTimeScalarType.dateTimeType))).toJson(writer, customScalarAdapters, value.eatingPlannedTo as Optional.Present)
        }
        if (value.fastingFinishedAt is Optional.Present) {
            writer.i1("fastingFinishedAt")
            Adapters.e(Adapters.b(customScalarAdapters.g(DateTimeScalarType.dateTimeType))).toJson(writer, customScalarAdapters, value.fastingFinishedAt as Optional.Present)
        }
        if (value.eatingFinishedAt is Optional.Present) {
            writer.i1("eatingFinishedAt")
            Adapters.e(Adapters.b(customScalarAdapters.g(DateTimeScalarType.dateTimeType))).toJson(writer, customScalarAdapters, value.eatingFinishedAt as Optional.Present)
        }
        // Same omission rule for isAutostarted: Absent means no key at all.
        if (value.isAutostarted is Optional.Present) {
            writer.i1("isAutostarted")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.isAutostarted as Optional.Present)
        }
        if (value.userFeeling is Optional.Present) {
            writer.i1("userFeeling")
            // userFeeling is written with LabelScalarAdapter wrapped by b, so a Present null is
            // allowed.
            Adapters.e(Adapters.b(LabelScalarAdapter)).toJson(writer, customScalarAdapters, value.userFeeling as Optional.Present)
        }
    }
}

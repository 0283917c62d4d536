package adapters.enums

import app.model2.ArchivalTypeEnum
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Raw string enum adapter; the value written is rawValue, matching what safeValueOf reads back.
 */
object PhaseEnumAdapter : Adapter<ArchivalTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchivalTypeEnum {
        // A null string throws at the `!!`; no default value is substituted.
        return ArchivalTypeEnum.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArchivalTypeEnum) {
        writer.S(value.rawValue)
    }
}

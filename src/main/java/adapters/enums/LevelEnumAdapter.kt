package adapters.enums

import app.model2.SubscriptionOperator
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Enum adapter on raw strings; the written form is rawValue, the read form is passed to
 * safeValueOf.
 */
object LevelEnumAdapter : Adapter<SubscriptionOperator> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOperator {
        // A null token is not accepted: the `!!` throws before any lookup.
        return SubscriptionOperator.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionOperator) {
        writer.S(value.rawValue)
    }
}

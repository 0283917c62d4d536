package api.subscription.adapters

import app.subscription2.GetSubscriptionStatusQuery.OnSubscriptionStatus
import j2.Adapter
import j2.BooleanAdapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes the SubscriptionStatus branch of the union, which holds only isConsumed.
 */
internal object ConsumedRecordAdapter : Adapter<OnSubscriptionStatus> {
    private val FIELD_NAMES: List<String> = listOf("isConsumed")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnSubscriptionStatus,
    ) {
        writer.name("isConsumed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isConsumed)
    }

    /**
     * Stops at the first key not in FIELD_NAMES, including __typename, since it reads the rewound
     * union object.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnSubscriptionStatus {
        var isConsumed: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    isConsumed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // isConsumed is required, so its absence throws here.
        return OnSubscriptionStatus(
            isConsumed = isConsumed!!,
        )
    }
}

/*
 * Reads and writes the isConsumed flag of the SubscriptionStatus branch of the status union.
 * SubscriptionStatusUnionAdapter calls it directly: on write it adds isConsumed to the same JSON
 * object as __typename, and on read it is called after a rewind.
 */
package api.subscription.adapters

import app.subscription2.GetSubscriptionStatusQuery.OnSubscriptionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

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

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnSubscriptionStatus {
        var isConsumed: Boolean? = null

        while (true) {
            // selectName gives 0 for isConsumed; any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    isConsumed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // isConsumed is required, so an absent key makes `!!` throw NullPointerException.
        return OnSubscriptionStatus(
            isConsumed = isConsumed!!,
        )
    }
}

/*
 * Decodes the SubscriptionStatus union by reading __typename first, then rewinding and letting
 * each fragment adapter whose type condition matches reread the same object. Encoding writes
 * __typename and then the members of each non-null fragment into one object. ConsumedRecordAdapter
 * handles the SubscriptionStatus branch and ErrorInfoAdapter handles the Error branch. fromJson
 * depends on the buffered reader that SubscriptionStatusResultAdapter requests with obj(true).
 */
package api.subscription.adapters

import app.subscription2.GetSubscriptionStatusQuery.OnError
import app.subscription2.GetSubscriptionStatusQuery.OnSubscriptionStatus
import app.subscription2.GetSubscriptionStatusQuery.SubscriptionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SubscriptionStatusUnionAdapter :
    Adapter<SubscriptionStatus> {
    private val FIELD_NAMES: List<String> = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionStatus,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment members go into the same JSON object as __typename, not into a nested one. If
        // both fragments were non-null, both sets of keys would be written.
        if (value.onSubscriptionStatus != null) {
            ConsumedRecordAdapter.toJson(writer, customScalarAdapters, value.onSubscriptionStatus)
        }

        if (value.onError != null) {
            ErrorInfoAdapter.toJson(writer, customScalarAdapters, value.onError)
        }
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SubscriptionStatus {
        var typename: String? = null

        // This loop moves the reader through the object while it looks for __typename, so the
        // reader ends up past the fields the fragments need. The rewinds below return it to the
        // start.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // A missing __typename throws IllegalStateException, because no fragment can be chosen
        // without it.
        check(typename != null) {
            "__typename was not found"
        }
        var onSubscriptionStatus: OnSubscriptionStatus? = null
        var onError: OnError? = null
        // evaluate is true when typename is one of the names given to possibleTypes. For example,
        // typename "Error" skips this branch and fills onError instead, leaving
        // onSubscriptionStatus null.
        if (possibleTypes("SubscriptionStatus").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext,
                null,
            )
        ) {
            // Rewind so the fragment adapter reads the same object from the start.
            reader.rewind()
            onSubscriptionStatus = ConsumedRecordAdapter.fromJson(reader, customScalarAdapters)
        }

        // This check is evaluated independently of the first one, so this branch rewinds again
        // before reading.
        if (possibleTypes("Error").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext,
                null,
            )
        ) {
            // Rewind so the fragment adapter reads the same object from the start.
            reader.rewind()
            onError = ErrorInfoAdapter.fromJson(reader, customScalarAdapters)
        }

        return SubscriptionStatus(
            __typename = typename,
            onSubscriptionStatus = onSubscriptionStatus,
            onError = onError,
        )
    }
}

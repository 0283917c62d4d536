/*
 * Converts a PaidAccess entry to and from its JSON object and is reached through
 * SubscriptionsInfoAdapter's paidAccess list. toJson writes only the three members and relies on
 * the obj() wrapper that callers apply for the surrounding braces. fromJson reads the members in
 * any key order. Each field has its own adapter: the Date custom scalar adapter from
 * customScalarAdapters for accessTo, CodeScalarAdapter for accessType and BooleanAdapter for
 * isLifetime.
 */
package api.subscription.adapters

import adapters.enums.CodeScalarAdapter
import app.model2.DateScalarType
import app.model2.PaidAccessType
import app.mutation.CustomScalarValue
import app.subscription2.GetActiveServicesQuery.PaidAccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AccessInfoAdapter : Adapter<PaidAccess> {
    /**
     * Order matters here because selectName returns an index into this list, so the branches 0, 1
     * and 2 in fromJson must stay aligned with it.
     */
    private val FIELD_NAMES: List<String> = listOf("accessTo", "accessType", "isLifetime")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaidAccess,
    ) {
        // accessTo goes through whatever adapter is registered for the Date scalar (the field's
        // type in the operation's selections), so its JSON form depends on that registration.
        writer.name("accessTo")
        customScalarAdapters
            .responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)
            .toJson(writer, customScalarAdapters, value.accessTo)

        writer.name("accessType")
        CodeScalarAdapter.toJson(writer, customScalarAdapters, value.accessType)

        writer.name("isLifetime")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isLifetime)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PaidAccess {
        // These holders are nullable so that a key missing from the JSON can be detected after the
        // loop; a repeated key simply overwrites the earlier value.
        var accessTo: CustomScalarValue? = null
        var accessType: PaidAccessType? = null
        var isLifetime: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    accessTo =
                        customScalarAdapters
                            .responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)
                            .fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    accessType = CodeScalarAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    isLifetime = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> {
                    break
                }
            }
        }

        // All three fields are required. If any key never appeared, its `!!` throws
        // NullPointerException rather than building a partial PaidAccess.
        return PaidAccess(
            accessTo = accessTo!!,
            accessType = accessType!!,
            isLifetime = isLifetime!!,
        )
    }
}

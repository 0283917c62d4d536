/*
 * Maps the Error branch of the status union, which has an integer code, a required name and an
 * optional description. SubscriptionStatusUnionAdapter calls fromJson after rewinding, so the scan
 * starts at the top of the object and takes only the keys listed in FIELD_NAMES.
 */
package api.subscription.adapters

import app.subscription2.GetSubscriptionStatusQuery.OnError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ErrorInfoAdapter : Adapter<OnError> {
    private val FIELD_NAMES: List<String> = listOf("code", "name", "description")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnError,
    ) {
        writer.name("code")
        IntAdapter.toJson(writer, customScalarAdapters, value.code)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("description")
        // description is written even when it is null, as a JSON null, so the key is always
        // present in the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnError {
        var code: Int? = null
        var name: String? = null
        // description may stay null both when its key is absent and when its value is JSON null;
        // only code and name are checked below.
        var description: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    code = IntAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    name = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> {
                    break
                }
            }
        }

        // code and name are required, and a missing key makes its `!!` throw NullPointerException.
        // For example, an object holding only code 3 and a name yields OnError with that code and
        // name and a null description.
        return OnError(
            code = code!!,
            name = name!!,
            description = description,
        )
    }
}

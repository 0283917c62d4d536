package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import graphql.SurveyMutation.ErrorResponse
import graphql.SurveyMutation.MutationResult
import graphql.SurveyMutation.Typename

object MutationResultAdapter : Adapter<MutationResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutationResult {
        var __typename: String? = null
        var basic: Typename? = null
        var validation: ErrorResponse? = null

        // Only __typename is scanned first; other fields are read later after rewinding.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Without a typename neither fragment can be chosen, so parsing fails.
        val typename = __typename ?: throw IllegalStateException("__typename was not found")

        // each matching type re-reads the same object from its start
        if (possibleTypes("BasicMutationSuccess").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // The reader must be rewound before each fragment parse, otherwise it would continue
            // past the fields already consumed.
            reader.rewind()
            basic = TypenameAdapter.fromJson(reader, customScalarAdapters)
        }
        // This check is independent of the first, so both fragments can be filled if the typename
        // matches both.
        if (possibleTypes("ValidationException").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            validation = ErrorResponseAdapter.fromJson(reader, customScalarAdapters)
        }

        return MutationResult(
                __typename = typename,
                basic =  basic,
                validation =  validation
        )
    }

    /**
     * The typename is written once, then each present fragment writes its own fields into the same
     * object, so a fragment's __typename may be written again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutationResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.basic?.let {
            TypenameAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.validation?.let {
            ErrorResponseAdapter.toJson(writer, customScalarAdapters, it)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}

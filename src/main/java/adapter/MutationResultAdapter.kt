/*
 * Decodes the polymorphic saveUserSurveyResponse result. fromJson first reads only __typename.
 * Then, for each fragment whose possible types include that name, it rewinds and parses the same
 * object again with that fragment's adapter. The two checks are independent, so each fragment is
 * filled or left null on its own. Rewinding depends on SaveUserSurveyResponseAdapter passing a
 * buffered obj(true) reader.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import survey.SaveUserSurveyResponseMutation.OnValidationException
import survey.SaveUserSurveyResponseMutation.SaveUserSurveyResponse
import survey.SaveUserSurveyResponseMutation.OnBasicMutationSuccess

object MutationResultAdapter : Adapter<SaveUserSurveyResponse> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveUserSurveyResponse {
        var __typename: String? = null
        var basic: OnBasicMutationSuccess? = null
        var validation: OnValidationException? = null

        // Only __typename is read in this first pass.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // A result object without __typename fails here with IllegalStateException before any
        // fragment is tried.
        val typename = __typename ?: throw IllegalStateException("__typename was not found")

        // each matching type re-reads the same object from its start
        if (possibleTypes("BasicMutationSuccess").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            // TypenameAdapter reads only __typename, so the success fragment carries no other
            // data.
            basic = TypenameAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("ValidationException").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            validation = ErrorResponseAdapter.fromJson(reader, customScalarAdapters)
        }

        // For example, typename "ValidationException" yields onBasicMutationSuccess = null and a
        // filled onValidationException.
        return SaveUserSurveyResponse(
                __typename = typename,
                onBasicMutationSuccess =  basic,
                onValidationException =  validation
        )
    }

    /**
     * Writes __typename, then the fields of each non-null fragment, all into the same object
     * opened by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveUserSurveyResponse) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onBasicMutationSuccess?.let {
            TypenameAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onValidationException?.let {
            ErrorResponseAdapter.toJson(writer, customScalarAdapters, it)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}

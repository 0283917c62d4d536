package app.reminders

import app.model2.AvailableDayType
import app.model2.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pushsettings.PushSettingInputAdapter
import pushsettings.SavePushSettingDataAdapter
import graphql.queries.SavePushSettingSchema

data class RemindersSettingsMutation(
    val isEnabled: Boolean,
    val available: Optional<List<AvailableDayType>?>,
) : Mutation<RemindersSettingsMutation.Data> {

    data class Data(val me: Me?) : Mutation.Data

    data class Me(
        val savePushSetting: SavePushSetting?,
    )

    /**
     * Only the fragment matching __typename is filled, so at most one of onBasicMutationSuccess
     * and onValidationException is non-null; both are null for any other returned type.
     */
    data class SavePushSetting(
        val __typename: String,
        val onBasicMutationSuccess: OnBasicMutationSuccess?,
        val onValidationException: OnValidationException?,
    )

    data class OnBasicMutationSuccess(
        val code: Int?,
    )

    data class OnValidationException(
        val code: Int?,
        val messages: List<String?>?,
        val details: List<Detail?>?,
    )

    data class Detail(
        val fieldName: String?,
        val messages: List<String?>?,
    )

    override fun adapter(): Adapter<Data> = SavePushSettingDataAdapter.obj()

    /**
     * Variables are written by an external input adapter, so isEnabled and available must stay in
     * step with what that adapter reads.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = PushSettingInputAdapter.toJson(writer, customScalarAdapters, this)

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(SavePushSettingSchema.INSTANCE.meSelections)
        .build()

    companion object {
        /**
         * Kotlin string templates treat a dollar sign as interpolation, so each GraphQL variable
         * marker is written as ${'$'} to keep a literal dollar in the document text.
         */
        val document: String
            get() = "mutation RemindersSettingsMutation(${'$'}isEnabled: Boolean!, ${'$'}available: [AvailableDayType!]) { me { savePushSetting(isEnabled: ${'$'}isEnabled, available: ${'$'}available) { __typename ... on BasicMutationSuccess { code } ... on ValidationException { code messages details { fieldName messages } } } } }"
    }

    /**
     * Returned as the operation id; if the document text changes, this value no longer matches it.
     */
    override fun id(): String = "ef837e20bd17f2cb0c0e4dae1859dc11c8b16a3d152baea175aa607de8775f6e"

    override fun document(): String = RemindersSettingsMutation.document
    override fun name(): String = "RemindersSettingsMutation"

}

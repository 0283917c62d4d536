/*
 * Defines an Apollo mutation that sends a parameter and a value to save one setting under me,
 * valtaRia and setting, and reads back either a success code or a validation failure. Variables go
 * out through ParameterInputAdapter, and the response is read through an object adapter built from
 * MeAdapter2. rootField takes its selections from SettingSelections, and the operation text and id
 * are fixed strings.
 */
package app.graphql

import app.fasting.query.SettingSelections
import app.graphql.adapters.MeAdapter2
import app.graphql.adapters.ParameterInputAdapter
import app.model2.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class SaveValtaRiaSettingMutation(
    val parameter: String,
    val value: String
) : Mutation<SaveValtaRiaSettingMutation.Data> {
    override fun adapter(): Adapter<Data> = MeAdapter2.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        ParameterInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = MutationType.type)
            .selections(
                selections = SettingSelections.INSTANCE.selections as List<CompiledSelection>
            ).build()

    override fun id(): String =
        "09568077bea27799d891a26a0f29cb23eb7ec31a6cd7aa5c601d690e39ccccd9"

    override fun document(): String = Companion.document()
    override fun name(): String ="SaveValtaRiaSetting"

    /**
     * Every level of the response may be null, so callers have to walk me, valtaRia and
     * setting with safe calls.
     */
    data class Data(val me: Me?) : Mutation.Data

    data class Me(val valtaRia: ValtaRia?)

    data class ValtaRia(val setting: Setting?)

    /**
     * The document asks for __typename plus two inline fragments, so __typename names the returned
     * type and the fragment fields carry the BasicMutationSuccess or ValidationException data.
     */
    data class Setting(
        val __typename: String,
        val onBasicMutationSuccess: OnBasicMutationSuccess?,
        val onValidationException: OnValidationException?
    )

    data class OnBasicMutationSuccess(val code: Int?)

    /**
     * details holds messages per fieldName, apart from the top-level messages list.
     */
    data class OnValidationException(
        val code: Int?,
        val messages: List<String?>?,
        val details: List<Detail?>?
    )

    data class Detail(val fieldName: String?, val messages: List<String?>?)

    companion object {
        /**
         * Both variables are declared String! here, matching the non-null parameter and value
         * properties.
         */
        fun document(): String =
            "mutation SaveValtaRiaSetting(\$parameter: String!, \$value: String!) { me { valtaRia { setting(parameter: \$parameter, value: \$value) { __typename ... on BasicMutationSuccess { code } ... on ValidationException { code messages details { fieldName messages } } } } } }"
    }

}

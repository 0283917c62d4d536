/*
 * Describes a GraphQL mutation that records acceptance of a training restriction under `me`,
 * carrying one optional variable, and the classes that hold its reply. serializeVariables passes
 * the whole mutation object to RestrictionInputAdapter, which writes the variables. adapter()
 * decodes the reply into Data → Me → TrainingRestrictionAcceptance. There, __typename names the
 * concrete result type, and two inline-fragment branches carry either a success code or validation
 * errors with per-field details. The mutation and every holder compare by field value.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.obj
import app.graphql.adapter2.MeAdapter
import app.graphql.adapter2.RestrictionInputAdapter
import app.model2.MutationType
import app.model2.TrainingRestrictionType
import app.workout.query.TrainingRestrictionSelections
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Wrapping in Optional lets a caller tell an omitted restriction apart from one explicitly set to
 * null.
 */
class RestrictionAcceptanceMutation(
    val restriction: Optional<TrainingRestrictionType?>
) : Mutation<RestrictionAcceptanceMutation.Data> {
    // Response adapter for the mutation data.
    override fun adapter(): Adapter<Data> = MeAdapter.obj()

    // Writes the mutation variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        RestrictionInputAdapter.toJson(writer, customScalarAdapters, this)

    // Root "data" field with its selections.
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(TrainingRestrictionSelections.rootFields).build()

    // Operation id.
    override fun id(): String = "7645ac4003f057c022b81af2f32e981e1324970f217b8c1d483f68d4b8ee1fb2"

    // Operation document.
    override fun document(): String = QUERY_DOCUMENT

    /**
     * Two mutations are equal exactly when their restriction Optionals are equal. hashCode uses
     * that same value, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestrictionAcceptanceMutation) return false

        if (restriction != other.restriction) return false

        return true
    }

    override fun hashCode(): Int = restriction.hashCode()

    /**
     * Returns the operation name from the document ("RestrictionAcceptance"), not the class name.
     */
    override fun name(): String = "RestrictionAcceptance"

    override fun toString(): String =
        "RestrictionAcceptanceMutation(restriction=$restriction)"

    companion object {
        /**
         * ${"$"} puts a literal dollar sign into the string, because a bare $restriction would be
         * read as a Kotlin template. The variable is declared without "!", so it is nullable,
         * matching the nullable type argument of restriction.
         */
        val QUERY_DOCUMENT = "mutation RestrictionAcceptance(${"$"}restriction: TrainingRestrictionType) { me { trainingRestrictionAcceptance(restriction: ${"$"}restriction) { __typename ... on BasicMutationSuccess { code } ... on ValidationException { code messages details { fieldName messages } } } } }"
    }

    class Data(
        val me: Me?
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (me != other.me) return false

            return true
        }

        /**
         * Kotlin's Any?.hashCode extension gives 0 when me is null.
         */
        override fun hashCode(): Int = me.hashCode()


        override fun toString(): String = "Data(me=$me)"
    }

    class Me(
        val trainingRestrictionAcceptance: TrainingRestrictionAcceptance?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Me) return false

            if (trainingRestrictionAcceptance != other.trainingRestrictionAcceptance) return false

            return true
        }


        /**
         * Returns 0 when trainingRestrictionAcceptance is null, through the same nullable hashCode
         * extension.
         */
        override fun hashCode(): Int = trainingRestrictionAcceptance.hashCode()


        override fun toString(): String =
            "Me(trainingRestrictionAcceptance=$trainingRestrictionAcceptance)"
    }

    /**
     * onBasicMutationSuccess carries the BasicMutationSuccess branch and onValidationException the
     * ValidationException branch, and __typename names the type the server returned.
     */
    class TrainingRestrictionAcceptance(
        val __typename: String,
        val onBasicMutationSuccess: OnBasicMutationSuccess?,
        val onValidationException: OnValidationException?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrainingRestrictionAcceptance) return false

            if (__typename != other.__typename) return false
            if (onBasicMutationSuccess != other.onBasicMutationSuccess) return false
            if (onValidationException != other.onValidationException) return false

            return true
        }


        /**
         * With __typename hash t and both branches null, i becomes t × 31, then t × 961, and t ×
         * 961 is returned.
         */
        override fun hashCode(): Int {
            var i = __typename.hashCode() * 31
            i = (i + (onBasicMutationSuccess?.hashCode() ?: 0)) * 31
            return i + (onValidationException?.hashCode() ?: 0)
        }


        override fun toString(): String =
            "TrainingRestrictionAcceptance(__typename=$__typename, onBasicMutationSuccess=$onBasicMutationSuccess, onValidationException=$onValidationException)"
    }

    class OnBasicMutationSuccess(
        val code: Int?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnBasicMutationSuccess) return false

            if (code != other.code) return false

            return true
        }


        /**
         * A null code hashes to 0, and any other code hashes to its own value.
         */
        override fun hashCode(): Int = code.hashCode()


        override fun toString(): String = "OnBasicMutationSuccess(code=$code)"
    }

    /**
     * messages holds errors for the whole input, and details holds errors grouped by field name.
     */
    class OnValidationException(
        val code: Int?,
        val messages: List<String?>?,
        val details: List<Detail?>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnValidationException) return false

            if (code != other.code) return false
            if (messages != other.messages) return false
            if (details != other.details) return false

            return true
        }


        /**
         * Uses the code value directly, which equals Int.hashCode. With code 5 and both lists
         * null, i goes 155, then 4805, and 4805 is returned.
         */
        override fun hashCode(): Int {
            var i = (code ?: 0) * 31
            i = (i + (messages?.hashCode() ?: 0)) * 31
            return i + (details?.hashCode() ?: 0)
        }


        override fun toString(): String =
            "OnValidationException(code=$code, messages=$messages, details=$details)"
    }

    /**
     * The errors reported for one input field. fieldName may be null.
     */
    class Detail(
        val fieldName: String?,
        val messages: List<String?>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Detail) return false

            if (fieldName != other.fieldName) return false
            if (messages != other.messages) return false

            return true
        }


        /**
         * With fieldName null and messages hash m, the result is 0 × 31 + m = m.
         */
        override fun hashCode(): Int {
            val i = (fieldName?.hashCode() ?: 0) * 31
            return i + (messages?.hashCode() ?: 0)
        }


        override fun toString(): String = "Detail(fieldName=$fieldName, messages=$messages)"
    }
}

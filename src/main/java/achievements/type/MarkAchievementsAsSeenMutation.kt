/*
 * Describes one Apollo GraphQL mutation: its operation text, its name and hash id, the variables
 * it sends and the shape of its reply. The variables go out through SeenIdsInput_inputType, which
 * reads this object's ids. The reply is parsed by the MeFieldAdapter object adapter into Data,
 * then Me, then MarkAchievementsAsSeen, following the selection tree that rootField takes from
 * MarkAchievementsAsSeenSelections.
 */
package achievements.type

import achievements.MeFieldAdapter
import achievements.SeenIdsInput_inputType
import achievements.selections.MarkAchievementsAsSeenSelections
import app.model2.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Marks the given user achievements as seen; `ids` is written only when present.
 */
data class MarkAchievementsAsSeenMutation(
    val ids: Optional<List<Int>?> = Optional.Absent
) : Mutation<MarkAchievementsAsSeenMutation.Data> {
    // SHA-256 of DOCUMENT, as Apollo computes operation ids
    override fun id(): String = "9db285f00a2eb12e3f1f4a3f9225d9e46a57053558aa7bc59b7fe00dcae9f739"

    override fun document(): String = DOCUMENT

    override fun name(): String = "markAchievementsAsSeen"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SeenIdsInput_inputType.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = MeFieldAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(MarkAchievementsAsSeenSelections.selections)
        .build()

    data class Data(
        val me: Me?
    ) : Mutation.Data

    data class Me(
        val markAchievementsAsSeen: MarkAchievementsAsSeen?
    )

    /**
     * Only __typename is selected, so a reply only confirms that the field resolved; me and the
     * field itself may both be null.
     */
    data class MarkAchievementsAsSeen(
        val __typename: String
    )

    companion object {
        /**
         * ids is a nullable list of non-null Int sent as userAchievementIds; the backslash keeps
         * Kotlin from reading $ids as a string template.
         */
        const val DOCUMENT: String =
            "mutation markAchievementsAsSeen(\$ids: [Int!]) { me { markAchievementsAsSeen(userAchievementIds: \$ids) { __typename } } }"
    }
}

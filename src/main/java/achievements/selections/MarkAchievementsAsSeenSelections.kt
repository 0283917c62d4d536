/*
 * Compiled selections for the mark-as-seen mutation: me, then markAchievementsAsSeen with its
 * userAchievementIds argument bound to the operation's ids variable. Only __typename is selected
 * from the result, because GraphQL requires a selection set on an object-typed field and
 * __typename is the smallest one.
 */
package achievements.selections

import app.model2.BasicMutationType
import app.model2.IntType
import app.model2.MeMutationType
import app.model2.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * The fields of MarkAchievementsAsSeenMutation's document.
 */
object MarkAchievementsAsSeenSelections {
    private val resultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledNotNullType(StringType.type)).build()
    )

    /**
     * The argument refers to the variable by name, so the mutation must declare and serialize a
     * variable called ids.
     */
    private val meSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("markAchievementsAsSeen", BasicMutationType.type)
            .arguments(listOf(CompiledArgument.Builder("userAchievementIds", CompiledVariable("ids")).build()))
            .selections(resultSelections).build()
    )

    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("me", MeMutationType.type).selections(meSelections).build()
    )
}

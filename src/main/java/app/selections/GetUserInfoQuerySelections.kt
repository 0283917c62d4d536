/*
 * Holds the compiled selection tree for GetUserInfoQuery: a root me field whose nested list gives
 * each of its five fields with its GraphQL type.
 */
package app.selections

import app.model2.DateTimeScalarType
import app.model2.IntType
import app.model2.Me
import app.model2.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

/** GetUserInfoQuery's selections, from its document: `me { id name email avatar created }`. */
object GetUserInfoQuerySelections {
    private val me: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IntType.type).build(),
        CompiledField.Builder("name", StringType.type).build(),
        CompiledField.Builder("email", StringType.type).build(),
        CompiledField.Builder("avatar", StringType.type).build(),
        CompiledField.Builder("created", DateTimeScalarType.dateTimeType).build(),
    )

    /**
     * me is declared first because object properties initialize in order and root reads it;
     * swapping the two would pass an uninitialized list to selections.
     */
    val root: List<CompiledSelection> = listOf(CompiledField.Builder("me", Me.definition).selections(me).build())
}

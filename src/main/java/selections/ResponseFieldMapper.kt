/*
 * Describes to Apollo the single field GetSystemOfMeasuresQuery reads, me.systemOfMeasures. Unlike
 * the other selection objects, map builds a new list on every call.
 */
package selections

import app.model2.Me
import app.model2.SystemOfMeasuresType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Compiled selections of GetSystemOfMeasuresQuery: me { systemOfMeasures }.
 */
object ResponseFieldMapper {
    fun map(): List<CompiledSelection> = listOf(
        CompiledField.Builder("me", Me.definition)
            .selections(listOf(CompiledField.Builder("systemOfMeasures", SystemOfMeasuresType.type).build()))
            .build()
    )
}

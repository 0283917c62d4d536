/*
 * Describes the shape GetLocaleQuery selects: a "me" field of the Me type whose only selected
 * child is "locale", of the Locale2 type.
 */
package app.graphql.selections

import app.model2.Locale2
import app.model2.Me
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Compiled selections of GetLocaleQuery: me { locale }.
 */
object LocaleAdapter {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("me", Me.definition)
            .selections(listOf(CompiledField.Builder("locale", Locale2.type).build()))
            .build()
    )
}

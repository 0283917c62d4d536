/*
 * The selection tree of the join-link query: me, then live, then link for one stream, taking the
 * link's url and status. LivesMapper reads the answer along the same path.
 */
package graphql.selections

import app.model2.LiveLink
import app.model2.LiveQuery
import app.model2.Me
import app.model2.StreamStatus
import app.model2.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Compiled selections of GetEvnoTixJoinLinkQuery: me { live { link(streamId: $streamId) { ... } } }.
 */
object GetEvnoTixJoinLinkQuerySelections {
    /**
     * Builds a new list on every call. The only argument, streamId, is bound by name to the
     * $streamId variable that JoinDataAdapter writes, so a variable left out sends the link field
     * no streamId.
     */
    fun rootSelections(): List<CompiledSelection> = listOf(
        CompiledField.Builder("me", Me.definition).selections(listOf(
            CompiledField.Builder("live", LiveQuery.definition).selections(listOf(
                CompiledField.Builder("link", LiveLink.definition)
                    .arguments(listOf(CompiledArgument.Builder("streamId", CompiledVariable("streamId")).build()))
                    .selections(listOf(
                    CompiledField.Builder("url", StringType.type).build(),
                    CompiledField.Builder("status", StreamStatus.type).build()
                    )).build()
            )).build()
        )).build()
    )
}

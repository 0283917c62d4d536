/*
 * Marker execution-context element whose companion object is its own lookup key.
 */
package app.fit.sync

import com.apollographql.apollo3.api.ExecutionContext

class NoOpContext : ExecutionContext.Element {
    override val key: ExecutionContext.Key<NoOpContext>
        get() = Key

    companion object Key : ExecutionContext.Key<NoOpContext>
}

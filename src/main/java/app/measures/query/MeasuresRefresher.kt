/*
 * Implements Refreshable by launching repository.fetch() in the supplied coroutine scope, so
 * refresh returns without waiting for the fetch.
 */
package app.measures.query

import api.operations.Refreshable
import kotlinx.coroutines.CoroutineScope
import ui.launchCatching
import repository.SystemOfMeasuresRepository

class MeasuresRefresher(private val repository: SystemOfMeasuresRepository,
                        private val scope: CoroutineScope
) : Refreshable {

    override fun refresh() {
        scope.launchCatching { repository.fetch() }
    }
}

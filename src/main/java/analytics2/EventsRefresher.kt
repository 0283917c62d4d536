/*
 * Passes refresh requests straight through to the injected event repository.
 */
package analytics2

import analytics.EventRepository
import javax.inject.Inject

class EventsRefresher @Inject constructor(private val repository: EventRepository) {
    fun refresh() {
        repository.refresh()
    }
}

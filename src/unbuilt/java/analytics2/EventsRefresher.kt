package analytics2

import analytics.EventRepository

/**
 * Thin wrapper that exposes only the repository's refresh to callers.
 */
class EventsRefresher(private val repository: EventRepository) {
    fun refresh() {
        repository.refresh()
    }
}

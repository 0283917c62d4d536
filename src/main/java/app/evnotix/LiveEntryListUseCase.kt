/*
 * Passes a live-stream type straight to the repository's enabled-state flow and returns that flow
 * without transforming its values.
 */
package app.evnotix

import app.livestream2.LiveStream
import app.notification2.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LiveEntryListUseCase @Inject constructor(
    private val repository: NotificationRepository
) : Action<LiveStream.LiveStreamType, Flow<Any?>>() {

    /**
     * Values keep the repository's Any? type, so callers must cast them before use.
     */
    fun observeEntries(type: LiveStream.LiveStreamType): Flow<Any?> =
        repository.getEnabledFlow(type)

    override fun run(params: LiveStream.LiveStreamType): Flow<Any?> = observeEntries(params)
}

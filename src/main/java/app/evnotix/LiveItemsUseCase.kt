/*
 * Forwards a stream type to the repository's value flow and returns that flow unchanged, including
 * null items.
 */
package app.evnotix

import app.livestream2.LiveStream
import app.notification2.NotificationRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LiveItemsUseCase @Inject constructor(
    private val repository: NotificationRepository
) : Action<LiveStream.LiveStreamType, Flow<LiveStream?>>() {

    fun observeItems(type: LiveStream.LiveStreamType): Flow<LiveStream?> =
        repository.getValueFlow(type)

    override fun run(params: LiveStream.LiveStreamType): Flow<LiveStream?> = observeItems(params)
}

/*
 * Holds the finished screen's arguments. Once they are bound and contain a stream, it marks that
 * stream as ended in the background and logs an ended event. stream and title are lazy reads of
 * the bundle, so bindArguments must run before either one is accessed.
 */
package app.ui.streamfinished

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.live.LiveStreamEndedNotification
import app.evnotix.LiveItemStoreUseCase
import app.livestream2.LiveStream
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject
import presentation.base.BaseViewModel

@HiltViewModel
class StreamFinishedViewModel @Inject constructor(
    private val markLivesAsEndedUseCase: LiveItemStoreUseCase,
) : BaseViewModel() {

    /**
     * Reading stream or title before bindArguments throws, because this is still uninitialized.
     */
    private lateinit var arguments: Bundle

    val stream by lazy { arguments.getParcelable<LiveStream>("stream") }

    val title by lazy { arguments.getString("title") }

    /**
     * Each call repeats the marking and logging. However, stream and title keep the values from
     * their first access even if a later bundle differs.
     */
    fun bindArguments(bundle: Bundle) {
        arguments = bundle
        val streamId = stream
        streamId?.let {
            markLivesAsEnded(it)
            sendFinishedNavigation(it)
        }
    }

    private fun sendFinishedNavigation(liveStream: LiveStream) {
        val streamId = liveStream.id
        val streamType = liveStream.type
        val category = liveStream.category?.name
        log(
            LiveStreamEndedNotification(
                id = streamId,
                type = streamType,
                subType = category,
                participated = stream != null,
            ),
        )
    }

    private fun markLivesAsEnded(liveStream: LiveStream) {
        // The work runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            markLivesAsEndedUseCase(liveStream)
        }
    }

    companion object
}

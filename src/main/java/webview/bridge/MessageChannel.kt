package webview.bridge

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import pl.lanvovio.dietandtraining.ui.webview.model.PostMessage

@Singleton
class MessageChannel @Inject constructor() {

    // Buffers a few messages so tryEmit does not drop them while collectors are busy
    private val _channel = MutableSharedFlow<PostMessage>(extraBufferCapacity = 5)

    val channel: Flow<PostMessage>
        get() = _channel

    /**
     * tryEmit never suspends; once the five buffer slots are full its result is ignored, so the
     * message is lost.
     */
    fun post(postMessage: PostMessage) {
        _channel.tryEmit(postMessage)
    }
}

/*
 * Collects post messages from the injected use case for as long as the ViewModel lives and
 * republishes each one, wrapped as OnPostMessage, on the shared effects flow, alongside any
 * effects passed directly to sendEffect.
 */
package pl.lanvovio.dietandtraining.ui.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import webview.bridge.GetMessageFlowUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class WebViewViewModel @Inject constructor(
    listenPostMessageEvents: GetMessageFlowUseCase
) : ViewModel() {

    /**
     * No replay, so effects emitted while nothing collects are lost; up to five wait for slow
     * collectors, then the oldest is dropped, so tryEmit never fails.
     */
    private val channel = MutableSharedFlow<WebViewEffect>(
        replay = 0,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val effects: SharedFlow<WebViewEffect> = channel

    fun sendEffect(effect: WebViewEffect) {
        channel.tryEmit(effect)
    }

    init {
        listenPostMessageEvents(Unit)
            .onEach { sendEffect(WebViewEffect.OnPostMessage(it)) }
            .launchIn(viewModelScope)
    }
}

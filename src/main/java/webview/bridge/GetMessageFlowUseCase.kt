/*
 * Exposes the message channel's flow as an action that takes no input. Each run returns that same
 * flow.
 */
package webview.bridge

import kotlinx.coroutines.flow.Flow
import pl.lanvovio.dietandtraining.ui.webview.model.PostMessage
import app.evnotix.Action
import javax.inject.Inject

class GetMessageFlowUseCase @Inject constructor(
    private val repository: MessageChannel
) : Action<Unit, Flow<PostMessage>>() {

    override fun run(params: Unit): Flow<PostMessage> {
        return repository.channel
    }
}

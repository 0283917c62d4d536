/*
 * Callbacks through which the presenter drives the messages screen: show a list or the error
 * state, and open a message or a URL.
 */
package ui.messages

import app.mvp.base.PageView
import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.core.model.Url

interface MessagesView : PageView {

    fun showMessages(
        messages: ArrayList<Message>,
    )

    fun openMessage(
        message: Message,
    )

    fun openUrl(
        url: Url,
    )

    fun showError()
}

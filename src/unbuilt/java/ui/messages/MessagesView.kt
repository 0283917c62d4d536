package ui.messages

import app.mvp.base.PageView
import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.core.model.Url

/** The messages list as MessagesPresenter sees it. */
interface MessagesView : PageView {
    fun showMessages(messages: ArrayList<Message>)
    fun showError()
    fun openMessage(message: Message)
    fun openUrl(url: Url)
}

/*
 * Feeds notifications to MessagesView and routes message taps. Both load and reload fetch through
 * NotificationsService only when NetworkStatus reports a connection, and the subscription is
 * registered with addDisposable. Each onNext emission replaces the shown list and errors go to
 * handleError. With no connection, the error state is shown without a request.
 */
package ui.messages

import io.reactivex.rxkotlin.subscribeBy
import app.mvp.base.BasePresenter
import app.res.provider.NetworkStatus
import notifications2.NotificationsService
import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.core.model.Url
import javax.inject.Inject

class MessagesPresenter @Inject constructor(
    private val service: NotificationsService,
) : BasePresenter<MessagesView>() {

    private fun loadMessages() {
        if (NetworkStatus.isConnected()) {
            addDisposable(
                service.fetchNotifications().subscribeBy(
                    onError = { handleError(it) },
                    onNext = { messages ->
                        view?.showMessages(messages = ArrayList(messages))
                    },
                ),
            )
        } else {
            view?.showError()
        }
    }

    fun onMessageClicked(
        message: Message,
    ) {
        // openMessage is called on every tap; openUrl follows only when the message has a url, so
        // such a tap triggers both.
        view?.openMessage(message)

        val url = message.url
        url?.let { view?.openUrl(Url(it)) }
    }

    fun reload() {
        loadMessages()
    }

    fun load() {
        loadMessages()
    }
}

package ui.messages

import F9.j
import app.mvp.base.BasePresenter
import app.res.provider.NetworkStatus
import notifications2.NotificationsService
import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.core.model.Url

class MessagesPresenter(
    private val service: NotificationsService,
) : BasePresenter<MessagesView>() {

    private fun loadMessages() {
        // When offline no request is made and the error state is shown, the same view retry leads
        // back to.
        if (NetworkStatus.isConnected()) {
            addDisposable(
                service.fetchNotifications().j(
                    onError = { handleError(it) },
                    onNext = { messages ->
                        getView()?.showMessages(messages = ArrayList(messages))
                    },
                ),
            )
        } else {
            getView()?.showError()
        }
    }

    fun onMessageClicked(
        message: Message,
    ) {
        // A click always fires both callbacks: the message is opened, then its url is passed on as
        // well.
        getView()?.openMessage(message)

        val url = message.url
        getView()?.openUrl(Url(url))
    }

    /**
     * Retry and first load share the same path, so each call starts a new subscription.
     */
    fun reload() {
        loadMessages()
    }

    fun load() {
        loadMessages()
    }
}

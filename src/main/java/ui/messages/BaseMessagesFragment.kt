/*
 * Shows the messages list screen and the states around it. On view creation it binds the parent
 * fragment as listener, sets up the toolbar and the RecyclerView, attaches MessagesPresenter and
 * asks it to load. The presenter then calls back showMessages or showError, which switch between
 * the list, the empty-status text and the error layout. A tap goes from an adapter position to its
 * item and on to the presenter. The presenter may call back openMessage and openUrl, which are
 * forwarded to the parent listener.
 */
package ui.messages

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import api.operations.BindingIds
import api.operations.LayoutIds
import api.operations.ResourceIds
import app.architecture.fragment.autoClearedValue
import app.databinding.ListScreenBaseBinding
import app.ext.hide
import app.ext.show
import app.mvp.base.BaseMVPFragment
import app.preferences2.MessagesAdapter
import pl.lanvovio.dietandtraining.ui.common.AppBarView
import javax.inject.Inject
import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.core.model.Url
import viewbinding.fragmentViewBinding

abstract class BaseMessagesFragment : BaseMVPFragment(LayoutIds.fragmentMessages), MessagesView {

    @Inject
    lateinit var presenter: MessagesPresenter

    protected val binding: ListScreenBaseBinding by fragmentViewBinding({ DataBindingUtil.bind<ListScreenBaseBinding>(it)!! })
    private val adapter: MessagesAdapter by autoClearedValue { MessagesAdapter(LayoutIds.itemMessage, BindingIds.messageItem) }

    private var listener: BaseMessagesFragmentListener? = null

    private fun attachListener() {
        // Any cast failure is rethrown as ClassCastException, including when there is no parent
        // fragment, so a parent that lacks the listener fails as soon as this fragment is created.
        listener = try {
            parentFragment as BaseMessagesFragmentListener
        } catch (exception: Exception) {
            throw ClassCastException("$parentFragment must implement MessagesFragmentListener")
        }
    }

    private fun setupToolbar() = with(binding.appBar) {
        title.setTitleRes(ResourceIds.messagesTitle)
        setNavigation(AppBarView.NavigationType.NONE, null)
        // The toolbar icon pops the parent fragment's child back stack rather than this fragment's
        // own.
        toolbarIcon.setNavigationListener(::navigateBack)
    }

    private fun navigateBack(
        view: View,
    ) {
        // With no parent fragment, the safe call makes this a no-op.
        with(parentFragment?.childFragmentManager) {
            this?.popBackStack()
        }
    }

    private fun setupRecycler() = with(binding) {
        // The adapter reports only a position; onMessageClicked turns it into the item.
        adapter.setOnItemClickListener { onMessageClicked(it) }

        errorLayout.button.setOnClickListener(::onReloadClicked)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    private fun onMessageClicked(position: Int) {
        val item = adapter.getItem(position)
        // Adapter items are set only in showMessages, which passes Message objects.
        onMessageSelected(item as Message)
    }

    private fun onReloadClicked(view: View) {
        presenter.reload()
    }

    private fun onMessageSelected(message: Message) {
        presenter.onMessageClicked(message)
    }

    override fun openMessage(message: Message) {
        listener?.onMessageOpened(message)
    }

    override fun openUrl(url: Url) {
        listener?.onWebViewClicked(url)
    }

    /**
     * The error layout's button is wired to onReloadClicked, so this state can be left by a fresh
     * load.
     */
    override fun showError() = with(binding.errorLayout) {
        root.show()
        binding.statusText.hide()
        binding.recyclerView.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onDestroyView clears the listener, but a view recreated from the back stack does not
        // pass through onCreate again. That is why onViewCreated attaches it once more.
        attachListener()
    }

    override fun onDestroyView() {
        // Until the next onViewCreated, openMessage and openUrl do nothing.
        listener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachListener()
        setupToolbar()
        setupRecycler()

        // Toolbar and recycler are ready before the presenter is attached and load is requested,
        // so a callback can safely touch the binding and the adapter.
        attachPresenter(presenter)

        presenter.load()
    }

    override fun showMessages(
        messages: ArrayList<Message>,
    ) = with(binding) {
        // An empty list shows the status text above an empty but visible recycler. For example, 0
        // messages gives a visible statusText and 0 rows. The error layout is hidden in both
        // cases.
        statusText.isVisible = messages.isEmpty()
        binding.errorLayout.root.hide()
        recyclerView.show()
        adapter.setItems(messages)
    }

    companion object {

        // Must be implemented by the parent fragment.
        interface BaseMessagesFragmentListener {

            fun onMessageOpened(
                message: Message,
            )

            /**
             * The fragment's own openUrl passes only the url, so the title keeps its empty default
             * there.
             */
            fun onWebViewClicked(
                url: Url,
                title: String = "",
            )
        }
    }
}

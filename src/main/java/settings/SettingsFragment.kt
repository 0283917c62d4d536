/*
 * Shows the settings page as a toolbar over a scrolling list of sections and sends user input to
 * an abstract presenter. It sends navigation requests up to a parent fragment that must implement
 * SettingsFragmentListener. The lifecycle sets up state in order: onCreate binds the listener and
 * builds the adapter, onCreateView attaches the presenter and inflates both bindings,
 * onViewCreated wires the clicks and pushes the email argument, and onResume asks the presenter to
 * reload the sections. The presenter then calls back through the SettingsView methods, which
 * either touch the content binding or forward to the listener.
 */
package settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppBarScrollBinding
import app.databinding.ListItemBinding
import app.ext.hide
import app.ext.ViewVisibility.hide
import app.ext.ViewVisibility.show
import app.ext.show
import app.nav2.ListItem
import app.nav2.Item
import app.nav2.SectionsItem as ScreenItem
import app.mvp.base.BaseMVPFragment
import pl.lanvovio.dietandtraining.BaseApplication
import api.operations.LayoutIds
import api.operations.ResourceIds
import app.sections.ItemViewHolder
import app.sections.SectionAdapter

abstract class SettingsFragment : BaseMVPFragment(0),
    SettingsView,
    ItemViewHolder.ItemClickListener {

    companion object {
        /**
         * Builds the argument bundle that onViewCreated reads. A null argument leaves its key out,
         * so reading it later yields null instead of an empty string.
         */
        fun newInstance(email: String?, subscreen: String?, itemId: String?): Bundle {
            val bundle = Bundle()
            email?.let { bundle.putString("arg_email", it) }
            subscreen?.let { bundle.putString("arg_subscreen", it) }
            itemId?.let { bundle.putString("arg_item_id", it) }
            return bundle
        }

        /**
         * Navigation requests are handed to the parent fragment, which receives resolved title
         * strings instead of resource ids.
         */
        interface SettingsFragmentListener {

            fun openItemScreen(title: String, item: ScreenItem)
            fun openWebPage(url: String, title: String)

            fun openAccessScreen()
            fun openPricingScreen()
            fun openMessagesScreen()
            fun openTrainingScreen()
        }
    }

    private lateinit var adapter: SectionAdapter

    protected lateinit var rootBinding: AppBarScrollBinding
    private lateinit var contentBinding: ListItemBinding
    protected lateinit var listener: SettingsFragmentListener

    abstract val presenter: SettingsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before any view callback, because every open*Screen method dereferences
        // the lateinit listener.
        attachListener()
        adapter = SectionAdapter(this)
    }

    private fun attachListener() {
        try {
            // A null parentFragment also fails this cast, and the catch turns either failure into
            // a ClassCastException with a readable message.
            listener = parentFragment as SettingsFragmentListener
        } catch (e: Exception) {
            throw ClassCastException(parentFragment.toString() + " must implement SettingsFragmentListener")
        }
    }

    /**
     * Title tap starts the logout confirmation, card tap goes to registerDeviceToken, and long
     * press opens the debug activity when session is present. Otherwise the long press returns
     * false and is not consumed.
     */
    private fun bindContentClicks() = contentBinding.run {
        titleText.setOnClickListener {
            presenter.requestLogout()
        }
        card.setOnClickListener {
            presenter.registerDeviceToken()
        }
        card.setOnLongClickListener {
            session?.openDebugActivity() ?: false
        }
    }

    private fun setupToolbar() = rootBinding.appBar.run {
        title.setTitleRes(ResourceIds.settingsTitle)
        toolbarIcon.resetNavigationIcon()
        // Back navigation pops the parent's child back stack, so this fragment is expected to live
        // inside that parent's child manager.
        toolbarIcon.setNavigationListener {
            parentFragment?.childFragmentManager?.popBackStack()
        }
    }

    /**
     * Its signature matches DialogInterface.OnClickListener so it can be passed as a method
     * reference to the positive button.
     */
    private fun onLogoutConfirmed(dialog: DialogInterface, which: Int) {
        presenter.confirmLogout()
    }

    /**
     * label3 holds the email text (see setEmailText), and label4 is shown and hidden together with
     * it.
     */
    override fun hideEmail() = contentBinding.run {
        hide(label4)
        hide(label3)
    }

    override fun showEmail() = contentBinding.run {
        show(label4)
        show(label3)
    }

    override fun openTrainingScreen() {
        listener.openTrainingScreen()
    }

    override fun onItemClicked(item: Item) {
        presenter.onItemSelected(item)
    }

    override fun openItemScreen(titleRes: Int, item: ScreenItem) {
        listener.openItemScreen(getString(titleRes), item)
    }

    override fun openMessagesScreen() {
        listener.openMessagesScreen()
    }

    override fun showSections(sections: List<ListItem>) {
        adapter.submitList(sections)
    }

    override fun setEmailText(text: String) = contentBinding.run {
        label3.text = text
    }

    override fun openWebPage(url: String, titleRes: Int) {
        listener.openWebPage(url, getString(titleRes))
    }

    /**
     * If activity is null, the clipboard is null and nothing is copied, but navigateToScreen still
     * runs with the message id.
     */
    override fun copyToClipboard(title: String, plainText: String, messageRes: Int) {
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(title, plainText)
        clipboard?.setPrimaryClip(clip)
        navigateToScreen(messageRes)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The presenter is attached before inflation so it is bound by the time onViewCreated
        // calls setEmail.
        attachPresenter(presenter)
        // The root is inflated unattached (false) because the framework adds the returned view to
        // the container itself.
        rootBinding = DataBindingUtil.inflate<AppBarScrollBinding>(
            inflater,
            LayoutIds.appBarScroll,
            container,
            false
        )
        // The content layout is attached directly into the root's scroll view (true). The adapter
        // from onCreate is bound here, so later submitList calls draw into this list.
        contentBinding = DataBindingUtil.inflate<ListItemBinding>(
            inflater,
            LayoutIds.listItem,
            rootBinding.scrollView,
            true
        ).apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
        }
        return rootBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Sections are reloaded and the settings tab event is logged on every resume, not just on
        // first creation.
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindContentClicks()

        contentBinding.label1.text = "${BaseApplication.versionName}"
        // A missing or null "arg_email" makes the presenter hide both email labels.
        presenter.setEmail(arguments?.getString("arg_email"))
    }

    override fun openAccessScreen() {
        listener.openAccessScreen()
    }

    override fun openPricingScreen() {
        listener.openPricingScreen()
    }

    override fun confirmLogout() {
        // Cancel has a null listener and only dismisses the dialog. Confirm goes through
        // onLogoutConfirmed to presenter.confirmLogout.
        AlertDialog.Builder(requireContext())
            .setTitle(ResourceIds.logoutTitle)
            .setMessage(ResourceIds.logoutMessage)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(ResourceIds.logoutConfirm, this::onLogoutConfirmed)
            .show()
    }
}

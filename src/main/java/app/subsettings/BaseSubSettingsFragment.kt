/*
 * Shows a settings subscreen as a list of navigation sections and leaves all decisions to an
 * injected presenter and all navigation to its parent fragment. It must be created through
 * newInstance, because onViewCreated reads the title and SectionsItem arguments that newInstance
 * stores. Its parent fragment must implement SubSettingsFragmentListener, and onCreate checks
 * this. The presenter answers bindSection and row clicks by calling showSections, showItemDialog
 * or openUrl, and this class forwards those to the listener with string resources resolved.
 */
package app.subsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import api.operations.LayoutIds
import app.nav2.ListItem as Section
import app.databinding.RecyclerBinding
import app.databinding.ScrollAppBarBaseBinding
import app.mvp.base.BaseMVPFragment
import app.sections.ItemViewHolder
import app.sections.SectionAdapter
import app.nav2.Item
import app.nav2.SectionsItem
import javax.inject.Inject
import pl.lanvovio.dietandtraining.core.model.Url

abstract class BaseSubSettingsFragment: BaseMVPFragment(0),
    SubSettingsView, ItemViewHolder.ItemClickListener {

    /**
     * Set from parentFragment in onCreate, so it is ready before any presenter callback arrives.
     */
    protected lateinit var listener: SubSettingsFragment.Companion.SubSettingsFragmentListener
    @Inject
    lateinit var presenter: UnsupportedSubscreenPresenter

    private lateinit var rootBinding: ScrollAppBarBaseBinding
    private lateinit var contentBinding: RecyclerBinding

    private lateinit var adapter: SectionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        attachPresenter(presenter)

        rootBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_settings_sub, container, false)
        // The content layout is inflated straight into the root's scroll view (attach true), so
        // only rootBinding.root is returned.
        contentBinding = DataBindingUtil.inflate(inflater, LayoutIds.content_settings_sub, rootBinding.scrollView, true)

        setupToolbar()

        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootBinding.appBar.title.setTitleText(arguments?.getString("arg_title"))
        // Without a SectionsItem argument the presenter is never bound and no sections are shown.
        arguments?.getParcelable<SectionsItem>("arg_item")?.also(presenter::bindSection)
    }

    private fun setupToolbar() {
        with(rootBinding.appBar) {
            toolbarIcon.resetNavigationIcon()
            // Back pops the parent fragment's child back stack, not a back stack owned by this
            // fragment.
            toolbarIcon.setNavigationListener { view -> parentFragment?.childFragmentManager?.popBackStack() }
        }
    }

    override fun showItemDialog(titleRes: Int, item: SectionsItem) {
        // The title resource is resolved here, so the listener gets ready text together with the
        // item to open.
        listener.openSubscreen(getString(titleRes), item)
    }

    override fun showSections(sections: List<Section>) {
        if (sections.isNotEmpty()) {
            // Each non-empty list gets a new adapter, with this fragment as its click listener.
            adapter = SectionAdapter(this).apply {
                submitList(sections)
            }
        }

        with(contentBinding.recyclerView) {
            // Nested scrolling is off so that only the outer scroll view scrolls.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@BaseSubSettingsFragment.adapter
        }
    }

    override fun openUrl(url: Url, titleRes: Int) {
        listener.openUrl(url, getString(titleRes))
    }

    override fun onItemClicked(item: Item) {
        presenter.onItemClicked(item)
    }

    private fun attachListener() {
        try {
            listener = parentFragment as SubSettingsFragment.Companion.SubSettingsFragmentListener
        } catch (e: Exception) {
            // Any failure of the cast, including a missing parent, is rethrown as a
            // ClassCastException that names the parent.
            throw ClassCastException("${parentFragment.toString()} must implement SubSettingsFragmentListener")
        }
    }

    companion object {
        /**
         * Returns the concrete SubSettingsFragment, with the two argument keys that onViewCreated
         * reads back.
         */
        fun newInstance(title: String, item: SectionsItem): SubSettingsFragment = SubSettingsFragment()
            .apply {
                arguments = Bundle().apply {
                    putString("arg_title", title)
                    putParcelable("arg_item", item)
                }
            }

        /**
         * The parent implements these callbacks, through SubSettingsFragmentListener, to show a
         * URL or a nested subscreen.
         */
        interface Listener {
            fun openUrl(url: Url, title: String)

            fun openSubscreen(title: String, item: SectionsItem)
        }
    }
}

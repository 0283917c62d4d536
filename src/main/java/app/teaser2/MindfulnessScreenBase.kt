/*
 * Hosts a tabbed pager of categories driven by a view model. onViewCreated sets up the header and
 * the retry button, then observes category state and scroll effects. Each Success state rebuilds
 * the adapter and reattaches a TabLayoutMediator. Page swipes and category picks go back to the
 * view model as PagerEvents, and SelectTab effects move the pager.
 */
package app.teaser2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import presentation.base.BaseFragment
import app.brilezo.Section
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.MainTabsBinding2
import app.event.EventObserver
import ext.scaledPadding
import app.ext.setTabLayoutPadding
import app.navigation4.SuspendRouter
import res.DimenIds
import api.operations.LayoutIds
import api.operations.ResourceIds
import runtimeconfig.GetBrandUseCase
import runtimeconfig.ProgramType
import ui2.MindfulnessListFragment
import viewbinding.fragmentViewBinding
import javax.inject.Inject

abstract class MindfulnessScreenBase() : BaseFragment(LayoutIds.fragmentMindfulnessPager),
    MindfulnessListFragment.ParentCallback {
    @Inject
    lateinit var router: SuspendRouter

    @Inject
    lateinit var brandUseCase: GetBrandUseCase

    private val viewModel: MindfulnessViewModel by viewModels()
    private val binding by fragmentViewBinding(MainTabsBinding2::bind)

    /**
     * Kept so the previous mediator can be detached before a new list rebuilds the tabs; cleared
     * in onDestroyView.
     */
    private var tabMediator: TabLayoutMediator? = null

    companion object {
        fun newInstance(): EvnoTixFragment = EvnoTixFragment()
        private val featuredBrands = listOf(ProgramType.SheStrong, ProgramType.Raize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        setupClickListeners()
        observeViewModel()
    }

    private fun setupHeader() {
        binding.toolbarLayout.apply {
            // Only the SheStrong and Raize brands get a back button and a raised toolbar; the
            // title is set for every brand.
            if (brandUseCase() in featuredBrands) {
                setBackEnabled(true)
                binding.homeFragment.elevation = resources.getDimension(DimenIds.toolbarElevation)
            }
            titleText.setText(ResourceIds.headerTitle)
        }
    }

    private fun setupClickListeners() {
        binding.networkErrorLayout.button.setOnClickListener { viewModel.onEvent(PagerEvent.ButtonClick) }
    }

    private fun observeViewModel() {
        viewModel.categories.observe(viewLifecycleOwner, ::handleState)
        viewModel.scrollEventsEmmiter.observe(viewLifecycleOwner, EventObserver { handleEffect(it) })
    }

    /**
     * A blank or whitespace-only title falls back to the string resource whose id is viewType.
     */
    private fun titleFor(category: Section): String = category.title.takeUnless { it.isBlank() }
        ?: getString(category.viewType)

    /**
     * Loading shows the divider and Error shows the retry layout, while Idle and Success hide
     * both; only Success touches the pager.
     */
    private fun handleState(state: UiState) {
        binding.divider.isVisible = state == UiState.Loading
        binding.networkErrorLayout.root.isVisible = state == UiState.Error

        if (state is UiState.Success) {
            showCategories(state.categories)
        }
    }


    private fun handleEffect(effect: PagerEffect) {
        when (effect) {
            is PagerEffect.SelectTab -> {
                binding.pager.setCurrentItem(effect.position, effect.animated)
            }
        }
    }

    private fun showCategories(categories: List<Section>) {
        // Detaching first unlinks the old tabs from the pager before its adapter is replaced.
        tabMediator?.detach()

        setupPager(categories)
        setupTabs(categories)
    }

    private fun setupPager(categories: List<Section>) {
        binding.pager.apply {
            // ViewPager2 rejects a limit of 0, so an empty list uses the default; with 4
            // categories, all 4 pages stay alive.
            offscreenPageLimit = categories.size.takeIf { it > 0 } ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            adapter = CategoryPagerAdapter(this@MindfulnessScreenBase, categories)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.onEvent(PagerEvent.PageSelected(position))
                }
            })
        }
    }

    private fun setupTabs(categories: List<Section>) {
        binding.tabs.apply {
            val tabPadding = scaledPadding(resources.getDimensionPixelOffset(DimenIds.tabPadding))
            setTabLayoutPadding(tabPadding)
            // attach() fills the tabs from the adapter, one per category, titled through titleFor.
            tabMediator = TabLayoutMediator(this, binding.pager) { tab, position ->
                tab.text = titleFor(categories[position])
            }.also { it.attach() }
        }
    }

    /**
     * Public entry point that switches to the category with animation, unlike taps from a child
     * list in onItemClick.
     */
    fun selectCategory(categoryId: Int) {
        viewModel.onEvent(PagerEvent.CategorySelected(categoryId, true))
    }

    override fun onItemClick(categoryId: Int) {
        viewModel.onEvent(PagerEvent.CategorySelected(categoryId, false))
    }


    override fun onDestroyView() {
        tabMediator = null
        super.onDestroyView()
    }
}

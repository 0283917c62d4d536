/*
 * Abstract pricing screen that lets a subclass supply tab styling while it drives product-category
 * pages through an injected presenter. onCreate injects the presenter and helper, checks that the
 * host activity implements BackListener and routes system back presses to presenter.K(). It then
 * activates MVP, so injection must come first. Lifecycle events and button clicks are forwarded to
 * presenter methods. The presenter calls back through the PricingView methods to show or hide
 * views. When categories arrive and the design-style argument is MODERN, a ViewPager of
 * ProductListFragment pages is built with tabs, and selected products are handed back to the
 * presenter.
 */
package pl.lanvovio.dietandtraining.ui.pricing.modern

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.z_2
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import bo.PricingHelper
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import ko.ActivityHelper
import ko.ViewHelper
import pl.lanvovio.dietandtraining.App
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem
import pl.lanvovio.dietandtraining.ui.navigation.NavigationRouter
import sq.PricingBinding
import v4.PricingState
import vs.TabPageTransformer
import wv.DesignStyle
import wv.PlanType
import xn.R
import xv.PricingPresenter
import xv.PricingView
import xv.ProductListConfig
import xv.ProductListFragment
import yo.BaseMvpFragment

abstract class BaseModernPricingFragment :
    BaseMvpFragment<PricingView>(),
    PricingView,
    ProductListFragment.Listener {

    /**
     * Every use goes through safe calls, so while this is null the view updates below do nothing.
     */
    protected var binding: PricingBinding? = null
        private set

    @Inject
    lateinit var presenter: PricingPresenter

    @Inject
    lateinit var helper: PricingHelper

    /**
     * Set by attachListener to the host activity; onCloseRequested forwards to it.
     */
    private var listener: BackListener? = null

    override var state: PricingState? = null

    override fun hidePlanView() {
        binding?.planView?.let { ViewHelper.setVisibleAnimated(it, false, 100L) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_modern_pricing

    /**
     * Whether to navigate back to home or just close the view.
     *
     * @return true if back to previous view, false otherwise.
     */
    val hasBackToPreviousArg: Boolean
        get() = arguments != null && requireArguments().getBoolean("extra_back_to_previous_view", false)


    override fun fadeInGroup() {
        binding?.pricingContainer?.let {
            // Alpha is reset to 0 before the view becomes visible so it does not appear fully
            // opaque before the 500 ms fade; setListener(null) drops any listener left by an
            // earlier animation on this view.
            it.alpha = 0f
            it.visibility = View.VISIBLE
            it.apply {
                animate()
                    .alpha(1f)
                    .setDuration(500L)
                    .setListener(null)
            }
        }
    }

    override fun showView() {
        binding?.buttons?.root?.visibility = View.VISIBLE
    }

    override fun hideView() {
        binding?.buttons?.root?.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // presenter.F() runs after the base setup and before the button listener is attached.
        presenter.F()
        binding?.buttons?.button?.setOnClickListener { presenter.G() }
    }

    override fun showPlanView() {
        binding?.planView?.visibility = View.VISIBLE
    }

    protected fun showErrorDialog(message: String) {
        val hostActivity = getHostActivity()
        // Avoids building a dialog on an activity that is already going away.
        if (!hostActivity.isFinishing) {
            AlertDialog.Builder(hostActivity)
                .l(R.string.label_error)
                .f(message)
                .m()
        }
    }

    override fun showTransactionError() {
        showErrorDialog(getString(R.string.label_transaction_failed))
    }

    open fun navigateBack() {
        // With the flag set, the host activity is finished. Otherwise a navigation intent is
        // started and this activity is not finished here.
        if (hasBackToPreviousArg) {
            ActivityHelper.finishActivity(getHostActivity())
        } else {
            startActivity(NavigationRouter.createIntent(requireContext()))
        }
    }

    override fun closeScreen() {
        // The result is set before finish() so the caller receives RESULT_CANCELED.
        getHostActivity().setResult(Activity.RESULT_CANCELED)
        getHostActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before activateMvp and before any back press, since both use the
        // lateinit presenter.
        App.getComponentFor(requireContext())?.inject(this)
        attachListener()

        // Registered with this fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed. It is enabled from the start.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    presenter.K()
                }
            }
        )

        activateMvp(presenter)
    }

    private fun attachListener() {
        // Any failed cast is rethrown as ClassCastException naming the activity, so creation fails
        // in a host without BackListener.
        listener = try {
            requireActivity() as BackListener
        } catch (e: Exception) {
            throw ClassCastException(
                "${requireActivity()} must implement StandardPricingListener"
            )
        }
    }

    override fun onCloseRequested() {
        listener?.onBack()
    }

    override fun onBackPressed() {
        navigateBack()
    }

    override fun getHostActivity(): Activity = requireActivity()

    override fun onResume() {
        super.onResume()
        presenter.M()
    }

    override fun onPause() {
        // presenter.D() runs before super.onPause, the reverse of onResume, where presenter.M()
        // runs after super.
        presenter.D()
        super.onPause()
    }

    override fun onMessage(message: String?) {
        // No-op
    }

    override fun onProgressHidden() {
        // No-op
    }

    override fun onCancel() {
        ActivityHelper.finishActivity(getHostActivity())
    }

    // Hook for subclasses to customize the tab titles.
    open fun TabLayout.setupTabTitles(
        leftTabName: String,
        rightTabName: String
    ) {
    }

    // Hook for subclasses to style the selected tab.
    open fun TabLayout.selectTab(initialPosition: Int) {
    }

    override fun onProductSelected(productPlanItem: ProductPlanItem) {
        // presenter.N receives the item first, then presenter.J is called.
        presenter.N(productPlanItem)
        presenter.J()
    }

    override fun showProductCategories(productCategories: List<ProductCategory>) {
        // For any other or missing style argument, this method does nothing.
        if (designStyle == DesignStyle.MODERN) {
            binding?.viewPager?.adapter = ProductCategoryPagerAdapter(
                childFragmentManager,
                productCategories,
                designStyle!!
            )
            binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
            // The override taking a position forwards it to presenter.L and to the selectTab hook.
            binding?.viewPager?.c(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun c(position: Int) {
                    presenter.L(position)
                    binding?.tabLayout?.let { it.selectTab(position) }
                }

                override fun b(state: Int) {}
            })
            // A SEPARATE plan starts on the second page; any other or missing plan starts on page
            // 0.
            binding?.viewPager?.currentItem = if (selectedPlan == PlanType.SEPARATE) 1 else 0

            // Spaces become line breaks so titles wrap one word per line, e.g. "Diet plan" becomes
            // "Diet\nplan".
            val titles = productCategories.map { it.name }
                .map { stringToParse ->
                    stringToParse.replace(" ", "\n")
                }
            // Only the first two titles are used, so the list must hold at least two categories or
            // indexing throws.
            binding?.tabLayout?.let {
                it.setupTabTitles(titles[0], titles[1])
            }
            binding?.tabLayout?.let { it.selectTab(binding?.viewPager?.currentItem ?: 0) }
            binding?.viewPager?.setPageTransformer(true, TabPageTransformer())
            // presenter.O receives the starting page, or 0 if the pager is missing.
            presenter.O(binding?.viewPager?.currentItem ?: 0)
        }
    }

    /**
     * as? yields null instead of throwing when the argument is absent or of another type.
     */
    private val selectedPlan: PlanType?
        get() = arguments?.getSerializable("extra_selected_plan") as? PlanType

    private val designStyle: DesignStyle?
        get() = arguments?.getSerializable("extra_design_style") as? DesignStyle

    companion object {
        /**
         * Host activities must implement this; onBack is called from onCloseRequested.
         */
        interface BackListener {
            fun onBack()
        }
    }

    /**
     * Pairs a tab title with the products shown on its page.
     */
    data class ProductCategory(val name: String, val products: List<ProductPlanItem>)

    inner class ProductCategoryPagerAdapter(
        fm: FragmentManager,
        private val items: List<ProductCategory>,
        private val style: DesignStyle
    ) : z_2(fm, 1) {

        /**
         * POSITION_NONE makes the pager treat every page as changed on a data-set change, so pages
         * are rebuilt rather than kept.
         */
        override fun getItemPosition(o: Any): Int = PagerAdapter.POSITION_NONE

        /**
         * Each page gets its category's products plus a config holding the design style and that
         * page's index.
         */
        override fun getItem(position: Int) = ProductListFragment.newInstance(
            items[position].products,
            ProductListConfig(style, position)
        )

        override fun getCount(): Int = items.size

        override fun getPageTitle(position: Int): String = items[position].name
    }
}

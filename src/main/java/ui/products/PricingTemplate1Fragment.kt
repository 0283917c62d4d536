/*
 * Shows one pricing template whose data comes from the fragment arguments and is handed to a view
 * model made by an injected assisted factory. The view model's state then drives every visual.
 * onViewCreated installs the list decoration and the click listeners before it starts collecting,
 * so the first rendered state finds them in place. Taps become ProductAction events sent to the
 * view model. Its ProductSelection effects either leave the screen or start a purchase, while the
 * legal links only call openPage on WebViewPage entries.
 */
package ui.products

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.SimpleItemAnimator
import api.operations.BodyImages
import api.operations.LayoutIds
import app.ext.assistedViewModel
import app.ext.setTextOrHide
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import imageloading.ImageOptions
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.databinding.DetailLayoutBinding
import pl.lanvovio.dietandtraining.ui.pricing.template.template1.adapter.PricingTemplate1Adapter
import pl.lanvovio.dietandtraining.ui.webview.openPage
import pl.lanvovio.dietandtraining.ui.webview.WebViewPage
import pricing4.PricingTemplateData
import pricing2.PricingFragment as BasePricingFragment
import pl.lanvovio.dietandtraining.common.extensions.viewBinding

@AndroidEntryPoint(BasePricingFragment::class)
class PricingTemplate1Fragment : Hilt_PricingTemplate1Fragment(LayoutIds.fragment_pricing_template_1) {

    companion object {

        /**
         * Stores the data under "EXTRA_DATA", the key pricingData reads, so a fragment built any
         * other way fails the null assertion on first access.
         */
        fun newInstance(data: PricingTemplateData.PricingTemplate1Data): PricingTemplate1Fragment {
            return PricingTemplate1Fragment().apply {
                arguments = bundleOf("EXTRA_DATA" to data)
            }
        }
    }

    /**
     * Lazy, so the arguments are read only when first needed, here when the view model is created
     * in observeViewModel.
     */
    override val pricingData: PricingTemplateData.PricingTemplate1Data by lazy { requireArguments().getParcelable("EXTRA_DATA")!! }

    /**
     * First read in observeViewModel, after injection has filled assistedViewModelFactory, so the
     * view model is built from the same argument data.
     */
    private val productViewModel: ProductViewModel by assistedViewModel { assistedViewModelFactory.create(pricingData) }

    @Inject
    lateinit var assistedViewModelFactory: ProductViewModel.Factory

    private val binding by viewBinding(DetailLayoutBinding::inflate)

    /**
     * The recycler decoration and the listeners must exist before collection starts, because
     * collecting triggers renderState at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupClickListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        val state = productViewModel.state
        val stateOwner = viewLifecycleOwner
        // Tied to the view lifecycle, so collection pauses below STARTED, resumes on return and
        // ends with the view, and renderState never runs against a destroyed binding.
        stateOwner.lifecycleScope.launch {
            stateOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { renderState(it) }
            }
        }
        val effects = productViewModel.effects
        val effectsOwner = viewLifecycleOwner
        // A second coroutine is needed because each collect suspends indefinitely, so one
        // coroutine cannot follow both flows.
        effectsOwner.lifecycleScope.launch {
            effectsOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { handleEffect(it) }
            }
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.apply {
            // Dividers on both axes because renderPlans may lay the items out as a row or as a
            // column.
            val dividerItemDecoration = FlexboxItemDecoration(requireContext()).apply {
                setOrientation(FlexboxItemDecoration.BOTH)
                setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        BodyImages.divider
                    )
                )
            }
            addItemDecoration(dividerItemDecoration)

            (itemAnimator as? SimpleItemAnimator)?.apply {
                // With change animations off, items rebound after setItems update in place instead
                // of cross-fading.
                supportsChangeAnimations = false
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            imageView.setOnClickListener(::onPrimaryClick)
            actionButton.setOnClickListener(::onSecondaryClick)
            value2.setOnClickListener(::onTermsClick)
            label4.setOnClickListener(::onPolicyClick)
            label3.setOnClickListener(::onPaymentClick)
        }
    }

    private fun onPrimaryClick(view: View) {
        productViewModel.sendEvent(ProductAction.ClearSelection)
    }

    private fun onSecondaryClick(v: View) {
        productViewModel.sendEvent(ProductAction.SelectFirstAvailable)
    }

    private fun onTermsClick(v: View) {
        WebViewPage.TERMS.openPage(context)
    }

    private fun onPolicyClick(v: View) {
        WebViewPage.POLICY.openPage(context)
    }

    private fun onPaymentClick(v: View) {
        WebViewPage.PAYMENT.openPage(context)
    }

    private fun handleEffect(effect: ProductSelection) {
        when (effect) {
            ProductSelection.NoProduct -> {
                // Leaves the screen through the activity's back handling. When the fragment is
                // detached, activity is null and nothing happens.
                activity?.onBackPressed()
            }

            is ProductSelection.SelectedProduct -> startPurchase(effect.product)
        }
    }

    private fun renderState(state: State) {
        val data = state.data
        binding.apply {
            imageView.setColorFilter(data.navigationIconColor)
            iconView.let {
                val image = data.image
                if (image != null) {
                    Glide.with(iconView)
                        .load(image)
                        .apply(ImageOptions.defaultOptions())
                        .into(iconView)
                } else {
                    // Glide's into returns a non-null target, so the fallback after ?: runs only
                    // when image is null, which then shows the templateType resource.
                    null
                }
            } ?: iconView.setImageResource(data.templateType)
            // set texts
            value3.setTextOrHide(data.getTitle(requireContext()))
            value3.setTextColor(data.titleColor)
            value1.setTextOrHide(data.getSubtitle(requireContext()))
            value1.setTextColor(data.subtitleColor)
            contentLayout.apply {
                // A new top-to-bottom gradient, from contentCardBackgroundGradientFrom to
                // contentCardBackgroundGradientTo, is built on every render.
                background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        data.contentCardBackgroundGradientFrom,
                        data.contentCardBackgroundGradientTo
                    )
                )
            }
            // If the resource does not load as a GradientDrawable, the safe cast yields null and
            // the button's background is cleared.
            actionButton.background = (ContextCompat.getDrawable(
                requireContext(),
                BodyImages.buttonBackground
            ) as? GradientDrawable)?.apply {
                colors = intArrayOf(data.buttonGradientFrom, data.buttonGradientTo)
            }
            // A null shadowColor leaves the card's current shadow colours. Below API 28 these
            // outline colour setters do not exist, so the colour is skipped there.
            data.shadowColor?.also { spotlightColor ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    card.outlineAmbientShadowColor = spotlightColor
                    card.outlineSpotShadowColor = spotlightColor
                }
            }
        }
        renderPlans(data)
    }

    private fun renderPlans(data: PricingTemplateData.PricingTemplate1Data) {
        // Created only once, so discount, defaultConfig and selectedConfig come from the first
        // rendered state, and later states pass only their products.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter =
                PricingTemplate1Adapter(data.discount, data.defaultConfig, data.selectedConfig) {
                    onPlanSelected(it)
                }
        }
        // more than two products are stacked in a column, otherwise laid out in a row
        val flexDirection = if (data.products.size > 2) {
            FlexDirection.COLUMN
        } else FlexDirection.ROW
        // The manager is replaced only when it is missing, not Flexbox, or has the wrong
        // direction. On the first render it is null, so one is created. Going from 2 to 3 products
        // switches ROW to COLUMN, and repeated renders with the same count keep it.
        if (binding.recyclerView.layoutManager
                .let { it as? FlexboxLayoutManager }
                ?.flexDirection != flexDirection
        ) {
            binding.recyclerView.layoutManager = FlexboxLayoutManager(
                requireContext(),
                flexDirection,
                FlexWrap.NOWRAP
            )

        }
        binding.recyclerView.setHasFixedSize(true)
        // The cast holds because the block above installs a PricingTemplate1Adapter whenever the
        // adapter is null, and it is the only adapter this class sets.
        binding.recyclerView.adapter.let { it as PricingTemplate1Adapter }
            .setItems(data.products)
    }

    private fun onPlanSelected(product: PricingTemplateData.Product) {
        // Reached from the adapter callback created in renderPlans whenever a plan is tapped.
        this.productViewModel.sendEvent(ProductAction.SelectProduct(product))
    }

}

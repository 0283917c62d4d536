/*
 * Builds a pricing screen from a parcelled PricingTemplate2Data: gradient background, texts and
 * colors, a product list, a confetti burst and a countdown label. The data is read lazily from the
 * arguments that newInstance stores. onViewCreated runs styling, the adapter, confetti, click
 * listeners and then the countdown. The confetti uses either remote images loaded through
 * ShapeDrawableTarget or bundled fallback drawables. The only mutable state is countDownTimer,
 * which startCountdown replaces and onDestroyView cancels.
 */
package pricing3

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import api.operations.BodyImages
import api.operations.ColorIds2
import api.operations.DimenIds
import api.operations.LayoutIds
import app.ext.TextAppearanceUtil
import app.ui.decoration.SpacingItemDecoration
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import pricingadapter.ProductAdapter
import kotlin.jvm.internal.Ref
import app.databinding.ResultsBinding
import pl.lanvovio.dietandtraining.ui.webview.openPage
import pl.lanvovio.dietandtraining.ui.webview.WebViewPage
import pricing4.PricingTemplateData.PricingTemplate2Data
import pricing2.PricingFragment as BasePricingFragment
import runtimeconfig.GetBrandUseCase
import runtimeconfig.ProgramType
import viewbinding.fragmentViewBinding
import java.util.LinkedList
import javax.inject.Inject

/**
 * Hilt generates Hilt_PricingFragment on top of the given base fragment, and that generated class
 * injects getBrandUseCase before the view callbacks run.
 */
@AndroidEntryPoint(BasePricingFragment::class)
class PricingFragment : Hilt_PricingFragment(LayoutIds.fragment_pricing_template_2) {

    /**
     * The data is read on first access and parsed once; a missing "EXTRA_DATA" entry makes the !!
     * throw, so the fragment must be created through newInstance.
     */
    override val pricingData: PricingTemplate2Data by lazy {
        requireArguments().getParcelable<PricingTemplate2Data>("EXTRA_DATA")!!
    }

    private val binding by fragmentViewBinding(ResultsBinding::bind)

    @Inject
    lateinit var getBrandUseCase: GetBrandUseCase

    private var countDownTimer: CountDownTimer? = null

    companion object {

        /**
         * The key here must match the one read in pricingData.
         */
        fun newInstance(data: PricingTemplate2Data) = PricingFragment().apply {
            arguments = bundleOf("EXTRA_DATA" to data)
        }

        // Default confetti colors (color resource ids)
        private val defaultShapeColors = listOf(
            ColorIds2.confettiColor1,
            ColorIds2.confettiColor2,
            ColorIds2.confettiColor3,
            ColorIds2.confettiColor4
        )

        // Fallback shape drawables when no custom images are provided
        private val defaultShapeDrawableIds = listOf(BodyImages.confettiShape1, BodyImages.confettiShape2)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Styling and the adapter must come before the click listeners, since the action button
        // reads the same products list that is submitted here.
        applyStyling()
        setupAdapter()
        setupConfetti()
        setupClickListeners()
        startCountdown()
    }

    override fun onDestroyView() {
        // Stops ticks that would otherwise write to countView through a binding that no longer
        // exists.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    private fun applyStyling() = with(binding) {
        root.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(pricingData.backgroundGradientFrom, pricingData.backgroundGradientTo)
        )

        topImage.setColorFilter(pricingData.navigationIconColor)
        // Without a remote image, templateType is used as a drawable resource id for the bottom
        // image.
        pricingData.image?.let {
            Glide.with(bottomImage).load(it)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(bottomImage)
        } ?: bottomImage.setImageResource(pricingData.templateType)

        TextAppearanceUtil.applyText(footerView, pricingData.getTitle(requireContext()))
        footerView.setTextColor(pricingData.titleColor)
        TextAppearanceUtil.applyText(descriptionView, pricingData.getSubtitle(requireContext()))
        descriptionView.setTextColor(pricingData.subtitleColor)

        // SheStrong spacing comes from dimension resources, truncated from pixels to Int; every
        // other brand gets a fixed 50 spacing.
        val modeBrand = getBrandUseCase()
        if (modeBrand == ProgramType.SheStrong) {
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimension(DimenIds.itemSpacing).toInt(),
                    resources.getDimension(DimenIds.itemSpacingEdge).toInt()
                )
            )
        } else {
            recyclerView.addItemDecoration(SpacingItemDecoration(50))
        }
        countView.setTextColor(pricingData.timerColor)

        TextAppearanceUtil.applyText(titleView, pricingData.formatRawDescription(requireContext()))
        titleView.setTextColor(pricingData.descriptionColor)

        // as? yields null when the resource is not a GradientDrawable, and the button then gets no
        // background at all.
        val buttonDrawable = ContextCompat.getDrawable(requireContext(), BodyImages.pricingButtonBackground) as? GradientDrawable
        buttonDrawable?.setColors(intArrayOf(pricingData.buttonGradientFrom, pricingData.buttonGradientTo))
        actionButton.background = buttonDrawable

        subtitleView.setTextColor(pricingData.footerColor)
        priceView.setTextColor(pricingData.footerColor)
        statusView.setTextColor(pricingData.footerLinkColor)
        dateView.setTextColor(pricingData.footerLinkColor)
        nameView.setTextColor(pricingData.footerLinkColor)
    }

    private fun setupAdapter() {
        // The selection callback is empty, so tapping a product changes nothing in this fragment.
        val adapter = ProductAdapter(
            pricingData.discount,
            pricingData.defaultConfig,
            pricingData.selectedConfig
        ) { }
        adapter.submitList(pricingData.products)
        binding.recyclerView.adapter = adapter
    }

    /**
     * One Glide request is started per URL, and all targets share one list and one counter.
     * Whichever request finishes last triggers onShapesReady, once, with every shape that loaded.
     * Requests are bound to the root view, so they follow the view's lifecycle.
     */
    private fun loadShapeDrawables(
        shapeDrawableUrls: List<String>,
        onShapesReady: (List<Shape.DrawableShape>) -> Unit,
    ) {
        val shapes = LinkedList<Shape.DrawableShape>()
        val loadedCount = Ref.IntRef()
        shapeDrawableUrls.forEach { imageUrl ->
            Glide.with(binding.root)
                .load(imageUrl)
                .into(
                    ShapeDrawableTarget(
                        shapes,
                        loadedCount,
                        shapeDrawableUrls,
                        onShapesReady
                    )
                )
        }
    }

    private fun setupConfetti() {
        // confettiColors from the data are color ints, while the defaults are resource ids
        // resolved here, so an empty list falls back to the four bundled colors.
        val confettiColors = pricingData.confettiColors
            .takeIf { it.isNotEmpty() }
            ?: defaultShapeColors.map { ContextCompat.getColor(requireContext(), it) }

        prepareShapes(
            pricingData.confettiImages,
            defaultShapeDrawableIds
        ) { shapes ->
            binding.confettiView.run {
                post {
                    build()
                        .addShapes(*shapes.toTypedArray())
                        .addColors(confettiColors)
                        .setDirection(0.0, 359.0)
                        .setSpeed(1f, 4f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(1000L)
                        .addSizes(
                            Size(12),
                            Size(16, 6f)
                        )
                        .setPosition(
                            -50f,
                            width + 50f,
                            -50f,
                            -50f
                        ) // Start from top
                        .streamFor(
                            150,
                            5000L
                        )
                }
            }
        }
    }

    /**
     * Remote URLs take priority even when bundled ids exist. Without URLs, the fallback ids are
     * resolved synchronously, mapNotNull drops any id that yields no drawable, and the callback
     * runs immediately.
     */
    private fun prepareShapes(
        shapeDrawableUrls: List<String>,
        shapeDrawableIds: List<Int>,
        onShapesReady: (List<Shape.DrawableShape>) -> Unit,
    ) {
        if (shapeDrawableUrls.isNotEmpty()) {
            loadShapeDrawables(shapeDrawableUrls, onShapesReady)
            return
        }
        val fallbackDrawables = shapeDrawableIds.mapNotNull {
            ContextCompat.getDrawable(requireContext(), it)
        }
        val fallbackShapes = fallbackDrawables.map { Shape.DrawableShape(it) }
        onShapesReady(fallbackShapes)
    }

    private fun setupClickListeners() = with(binding) {
        topImage.setOnClickListener { activity?.onBackPressed() }
        // Only the first product is purchased, and with an empty products list the button does
        // nothing.
        actionButton.setOnClickListener {
            pricingData.products.firstOrNull()?.let {
                startPurchase(it)
            }
        }

        statusView.setOnClickListener {
            WebViewPage.TERMS.openPage(context)
        }
        dateView.setOnClickListener {
            WebViewPage.POLICY.openPage(context)
        }
        nameView.setOnClickListener {
            WebViewPage.PAYMENT.openPage(context)
        }
    }

    /**
     * Each field is a whole division of the full millisecond count: for 42_500 ms this gives hours
     * 0, minutes 0 and seconds 42, so the text is "00:00:42".
     */
    private fun updateTimerText(timeLeft: Long) {
        val hours = String.format("%02d", timeLeft / (1000 * 60 * 60))
        val minutes = String.format("%02d", timeLeft / (1000 * 60))
        val seconds = String.format("%02d", timeLeft / 1000)
        val text = "$hours:$minutes:$seconds"
        binding.countView.text = text
    }

    private fun startCountdown() {
        // cancel previous timer if any
        countDownTimer?.cancel()
        // A zero remaining time only hides the label; the timer below is still created and
        // started.
        if (pricingData.timerRemainingTime == 0) {
            binding.countView.visibility = View.GONE
        }
        // Initialize countdown timer
        countDownTimer = object : CountDownTimer(59_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimerText(millisUntilFinished)
            }

            // Nothing happens at the end, so the label keeps the last tick's text.
            override fun onFinish() {

            }
        }.apply {
            start()
        }
    }

}

/*
 * Shows the user's hydration against a target in a layout inflated into this view, with two
 * quick-add buttons and a progress indicator. setHydration fills in the level, target, unit texts
 * and button labels, and stores the unit item on the binding, then fades out the overlay.
 * setProgress refreshes only the level and progress afterwards, so setHydration must run first. A
 * tap on the title goes to viewListener.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import api.operations.LayoutIds
import api.operations.ResourceIds
import app.databinding.PlanDetailBindingBase
import app.ext.hide
import app.ext.hideAnimated
import app.ui.constraint.HydrationActionView
import hydration.HydrationUnit

class HydrationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HydrationActionView(context, attributeSet, defStyleAttr) {

    /**
     * Inflated on first access, which happens in init, and attached straight into this view.
     */
    private val binding: PlanDetailBindingBase by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DataBindingUtil.inflate<PlanDetailBindingBase>(inflater, LayoutIds.viewHydration, this, true)
    }

    init {
        // CHANGING lets size changes inside this view animate, for example when a button resizes
        // after new text.
        layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
        binding.overlayFrame.hide()
        binding.titleText.setOnClickListener { onTitleClick(it) }
    }

    private fun onTitleClick(v: View?) {
        viewListener?.onAction()
    }

    /**
     * The button labels use summaryFormat with the item's secondary and primary values plus the
     * unit text.
     */
    fun setHydration(hydrationLevel: Int, hydrationTarget: Int, unit: HydrationUnit) = with(binding) {
        val unitText = getUnitText(unit)
        val item = createUnit(hydrationTarget, unit, unitText)
        binding.valueText.text = hydrationLevel.toString()
        binding.unitText.text = unitText
        binding.thirdText.text = hydrationTarget.toString()
        binding.detailText.text = unitText
        binding.buttonSecondary.apply {
            text = this@HydrationView.context.getString(ResourceIds.summaryFormat, item.secondaryValue, unitText)
            // Makes the button measure again, since its new text may be a different width.
            requestLayout()
        }
        binding.buttonPrimary.apply {
            text = this@HydrationView.context.getString(ResourceIds.summaryFormat, item.primaryValue, unitText)
            requestLayout()
        }
        // Shown once the target is reached: a level of 2000 against a target of 2000 shows it.
        binding.iconView.isVisible = hydrationLevel >= hydrationTarget
        binding.setHandler(this@HydrationView)
        // setProgress reads this item back with !!, so it must be set before setProgress is
        // called.
        binding.setItem(item)
        binding.overlayFrame.hideAnimated()
    }

    fun setProgress(hydrationLevel: Int, level: Float, progress: Float) = with(binding) {
        binding.valueText.text = hydrationLevel.toString()
        // The fraction is scaled and truncated: 0.456 becomes 45.
        binding.progressIndicator.setProgress((progress * 100).toInt(), true)
        binding.iconView.isVisible = hydrationLevel >= binding.getItem()!!.target
        binding.captionText.isVisible = hydrationLevel > 0
    }
}

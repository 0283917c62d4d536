/*
 * Shows the onboarding diet choice as two selectable cards and a continue button, working through
 * the hosting OnboardingActivity's presenter. The chosen DietType is stored on the Dimensions form
 * that the presenter's findForm returns. selectDiet writes the choice there and restyles the
 * cards, and continue saves the form and advances. When the view is created, the stored choice is
 * restored without being logged.
 */
package diet

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.mvp.base.BaseMVPFragment
import app.onboarding.ViewDietScreenEvent
import pl.lanvovio.dietandtraining.R
import app.databinding.ActionPairBinding
import pl.lanvovio.dietandtraining.ui.onboarding.Dimensions
import pl.lanvovio.dietandtraining.ui.onboarding.Dimensions.DietType
import pl.lanvovio.dietandtraining.ui.onboarding.DietOption
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import viewbinding.fragmentViewBinding

class DietFragment : BaseMVPFragment(R.layout.fragment_diet) {

    /**
     * The cast requires the fragment to be hosted by OnboardingActivity.
     */
    private val viewModel by lazy {
        (activity as OnboardingActivity).presenter
    }

    private val binding by fragmentViewBinding(ActionPairBinding::bind)

    /**
     * This is looked up on every access rather than cached, so each read, and the write in
     * selectDiet, uses whatever form findForm returns at that moment.
     */
    open val dietData: Dimensions
        get() = viewModel.findForm(Dimensions::class.java) as Dimensions

    override fun onResume() {
        super.onResume()
        viewModel.sendEvent(ViewDietScreenEvent.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        refreshDiet()
    }

    open fun refreshDiet() {
        // form lookup; fails fast if the Dimensions form is missing
        dietData
        // Passing logEvent as false stops a restored choice from being sent as a DietOption event,
        // so only taps are logged.
        selectDiet(dietData.diet, logEvent = false)
    }

    /**
     * All cards are cleared before the chosen one is styled, so at most one card looks selected.
     * For example, tapping rightContainer sends DietOption(VEGETARIAN), clears both cards, marks
     * rightContainer selected with thirdText semibold, stores VEGETARIAN and enables continue.
     */
    private fun selectDiet(type: DietType, logEvent: Boolean = true) {
        if (logEvent) {
            viewModel.sendEvent(DietOption(type))
        }
        resetDietCards()
        updateDietCard(type, true)
        dietData.diet = type
        updateContinueButton()
    }

    private fun bindClickListeners() {
        with(binding) {
            leftContainer.setOnClickListener(::onClassicClick)
            rightContainer.setOnClickListener(::onVegetarianClick)
            primaryButton.setOnClickListener(::onContinueClick)
        }
    }

    private fun onClassicClick(view: View) {
        selectDiet(DietType.CLASSIC)
    }

    private fun onVegetarianClick(view: View) {
        selectDiet(DietType.VEGETARIAN)
    }

    /**
     * The form is saved before goNext.
     */
    private fun onContinueClick(view: View) {
        viewModel.apply {
            saveForm(dietData)
            goNext()
        }
    }

    private fun resetDietCards() {
        DietType.values().forEach {
            updateDietCard(it, false)
        }
    }

    private fun updateDietCard(type: DietType, isSelected: Boolean) {
        when (type) {
            DietType.CLASSIC -> applyStyle(
                binding.leftContainer,
                binding.subtitleText,
                isSelected
            )
            DietType.VEGETARIAN -> applyStyle(
                binding.rightContainer,
                binding.thirdText,
                isSelected
            )
            // NOTHING has no card, so it changes no view.
            DietType.NOTHING -> {}
        }
    }

    private fun applyStyle(background: View, title: TextView, isSelected: Boolean) {
        title.setTextAppearance(getTextAppearance(isSelected))
        background.isSelected = isSelected
    }

    private fun getTextAppearance(isSelected: Boolean) = if (isSelected) {
        R.style.Typography_Labels_B1_Semibold
    } else {
        R.style.Typography_Labels_B1_Regular
    }

    private fun updateContinueButton() {
        // Continue stays disabled while the stored diet is NOTHING.
        binding.primaryButton.isEnabled = dietData.diet != DietType.NOTHING
    }

    companion object Factory {
        fun newInstance(): Fragment = DietFragment()
    }
}

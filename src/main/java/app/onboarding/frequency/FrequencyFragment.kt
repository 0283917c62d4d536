/*
 * Shows four training-frequency options during onboarding, keeps at most one highlighted, and
 * stores the choice in the host activity's presenter as a Frequency form. Every tap goes through
 * applySelection, which logs the tap, clears each option's style, highlights the tapped one, saves
 * the form and refreshes whether the continue button is enabled. When the view is created, click
 * listeners are wired and restoreSelection reads the saved form back, replaying applySelection
 * without logging. The presenter is only set in onCreate, so every path that touches it relies on
 * onCreate having run first.
 */
package app.onboarding.frequency

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import api.operations.LayoutIds
import api.operations.StyleIds
import app.mvp.base.BaseMVPFragment
import app.onboarding.TapActivityEvent
import app.onboarding.ViewActivityScreenEvent
import app.databinding.DietDetailsBinding
import pl.lanvovio.dietandtraining.ui.onboarding.Frequency
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter2
import viewbinding.fragmentViewBinding

class FrequencyFragment : BaseMVPFragment(LayoutIds.fragmentFrequency) {

    private val binding: DietDetailsBinding by fragmentViewBinding(BindingFunction)

    /**
     * Set in onCreate from the host OnboardingActivity; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: OnboardingPresenter2

    /**
     * True once the saved form holds any choice other than NOTHING; gates both the continue
     * button's enabled state and what its click does.
     */
    private fun hasSelection() =
        getFrequency().choose != Frequency.TrainingFrequency.NOTHING

    private fun updateButtonStyle(button: FrequencyButton, isSelected: Boolean) {
        val binding = this.binding
        // NOTHING has no view of its own and falls to the else branch, so selecting it leaves
        // every option in the unselected style.
        when (button) {
            FrequencyButton.NONE -> binding.llLow.applyStyle(
                binding.tvLowTitle,
                isSelected
            )

            FrequencyButton.OCCASIONALLY -> binding.llMedium.applyStyle(
                binding.tvMediumTitle,
                isSelected
            )

            FrequencyButton.OFTEN_STRENGTH -> binding.llHighStrength.applyStyle(
                binding.tvStrengthTitle,
                isSelected
            )

            FrequencyButton.OFTEN_AEROBIC -> binding.llHighAerobic.applyStyle(
                binding.tvAerobicTitle,
                isSelected
            )

            else -> Unit
        }
    }

    /**
     * Selection shows in two places at once: the row's selected state and the title's text
     * appearance.
     */
    private fun View.applyStyle(title: TextView, isSelected: Boolean) {
        title.setTextAppearance(getButtonTextStyle(isSelected))
        this.isSelected = isSelected
    }

    private fun getButtonTextStyle(isSelected: Boolean): Int =
        if (isSelected) {
            StyleIds.textAppearanceSelected
        } else {
            StyleIds.textAppearanceUnselected
        }

    private fun bindClickListeners() {
        val binding = this.binding
        binding.llLow.setOnClickListener {
            applySelection(FrequencyButton.NONE)
        }
        binding.llMedium.setOnClickListener {
            applySelection(FrequencyButton.OCCASIONALLY)
        }
        binding.llHighStrength.setOnClickListener {
            applySelection(FrequencyButton.OFTEN_STRENGTH)
        }
        binding.llHighAerobic.setOnClickListener {
            applySelection(FrequencyButton.OFTEN_AEROBIC)
        }
        // The handler checks hasSelection again, so a tap on this button does not advance until a
        // choice is saved.
        binding.backButton.setOnClickListener {
            if (hasSelection()) {
                presenter.goNext()
            }
        }
    }

    /**
     * logEvent is false only when called from restoreSelection, so reopening the screen does not
     * report a tap the user never made.
     */
    private fun applySelection(button: FrequencyButton, logEvent: Boolean = true) {
        val frequency = when (button) {
            FrequencyButton.NONE -> Frequency.TrainingFrequency.NONE
            FrequencyButton.OCCASIONALLY -> Frequency.TrainingFrequency.OCCASIONALLY
            FrequencyButton.OFTEN_STRENGTH -> Frequency.TrainingFrequency.OFTEN_STRENGTH
            FrequencyButton.OFTEN_AEROBIC -> Frequency.TrainingFrequency.OFTEN_AEROBIC
            FrequencyButton.NOTHING -> Frequency.TrainingFrequency.NOTHING
        }
        if (logEvent) {
            // The event carries the enum's ordinal, so reordering TrainingFrequency changes the
            // values that get logged.
            presenter.sendEvent(TapActivityEvent(frequency.ordinal))
        }
        // Resetting all options before highlighting one stops an earlier choice from staying
        // highlighted, e.g. tapping OCCASIONALLY after NONE leaves only the medium row selected.
        resetButtonStyles()
        updateButtonStyle(button, true)
        // The form is saved on every call, so a restore writes back the value it just read.
        presenter.saveForm(Frequency(frequency))
        updateNextButton()
    }

    private fun resetButtonStyles() {
        for (btn in FrequencyButton.values()) {
            updateButtonStyle(btn, false)
        }
    }

    private fun updateNextButton() {
        binding.backButton.isEnabled = hasSelection()
    }

    fun restoreSelection() {
        // A missing choice is treated as NOTHING, so a fresh onboarding shows no highlighted
        // option and a disabled continue button.
        val frequency: Frequency.TrainingFrequency = getFrequency().choose ?: Frequency.TrainingFrequency.NOTHING
        val selected = when (frequency) {
            Frequency.TrainingFrequency.NONE -> FrequencyButton.NONE
            Frequency.TrainingFrequency.OCCASIONALLY -> FrequencyButton.OCCASIONALLY
            Frequency.TrainingFrequency.OFTEN_STRENGTH -> FrequencyButton.OFTEN_STRENGTH
            Frequency.TrainingFrequency.OFTEN_AEROBIC -> FrequencyButton.OFTEN_AEROBIC
            Frequency.TrainingFrequency.NOTHING -> FrequencyButton.NOTHING
        }
        applySelection(selected, false)
    }

    fun getFrequency(): Frequency =
        presenter.findForm(Frequency::class.java) as Frequency

    companion object Factory {
        fun newInstance(): Fragment {
            return FrequencyFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the host to be OnboardingActivity; any other activity makes this cast throw.
        presenter = (activity as OnboardingActivity).presenter
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen logs another view event.
        presenter.sendEvent(ViewActivityScreenEvent.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // Runs here because applySelection styles views from binding, which exist only once the
        // view is created.
        restoreSelection()
    }

    /**
     * Matches Frequency.TrainingFrequency one to one; the when blocks in applySelection and
     * restoreSelection translate between them, so both need updating if an entry is added.
     */
    private enum class FrequencyButton {
        NONE,
        OCCASIONALLY,
        OFTEN_STRENGTH,
        OFTEN_AEROBIC,
        NOTHING,
    }
}

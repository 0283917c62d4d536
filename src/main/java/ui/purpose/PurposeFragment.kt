/*
 * Shows three goal choices during onboarding, keeps at most one of them selected, and writes the
 * choice into the Purpose form held by the activity's presenter. onViewCreated binds the goal
 * rows, attaches listeners and then reapplies any goal already stored in the form. The start
 * button saves the form and advances. The presenter is taken from the activity in onCreate, before
 * any of these steps run.
 */
package ui.purpose

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import api.operations.LayoutIds
import api.operations.StyleIds
import app.databinding.TrainingSummaryBinding
import app.mvp.base.BaseMVPFragment
import app.onboarding.TapGoalEvent
import app.onboarding.ViewGoalScreenEvent
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter2
import pl.lanvovio.dietandtraining.ui.onboarding.Purpose
import viewbinding.fragmentViewBinding

class PurposeFragment : BaseMVPFragment(LayoutIds.fragmentPurpose) {

    /**
     * Pairs a goal with its tappable row and title text; isChecked follows the row's selected
     * state.
     */
    data class PurposeMap(
        val id: Purpose.Goal,
        val button: View,
        val text: TextView,
        var isChecked: Boolean = false
    )

    private val binding by fragmentViewBinding(TrainingSummaryBinding::bind)

    private lateinit var presenter: OnboardingPresenter2
    private lateinit var purposes: List<PurposeMap>
    /**
     * Looked up through the presenter on every access, and the cast throws if the form returned is
     * not a Purpose.
     */
    val purpose: Purpose
        get() = presenter.findForm(Purpose::class.java) as Purpose

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment is hosted by any activity other than OnboardingActivity.
        presenter = (activity as OnboardingActivity).presenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to the destroyed layout's views; bindPurposes rebuilds the list for
        // the next view.
        purposes = listOf()
    }

    override fun onResume() {
        super.onResume()
        presenter.sendEvent(ViewGoalScreenEvent.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPurposes()
        setListeners()
        restoreSelection()
    }

    private fun bindPurposes() = with(binding) {
        // List order sets the index sent with TapGoalEvent: reduction is 0, maintaining 1 and
        // increase 2.
        purposes = listOf(
            PurposeMap(
                id = Purpose.Goal.WEIGHT_REDUCTION,
                button = footerLayout,
                text = weightText
            ),
            PurposeMap(
                id = Purpose.Goal.WEIGHT_MAINTAINING,
                button = contentLayout,
                text = durationText
            ),
            PurposeMap(
                id = Purpose.Goal.WEIGHT_INCREASE,
                button = headerLayout,
                text = subtitleText
            )
        )
    }

    private fun selectPurpose(purposeMap: PurposeMap, send: Boolean) {
        if (send) presenter.sendEvent(TapGoalEvent(purposes.indexOf(purposeMap)))
        val goal = purpose.goal
        // The row of the previously stored goal is unchecked first so only one row stays selected;
        // re-selecting the same goal skips this step.
        if (goal != purposeMap.id) {
            purposes.find { it.id == goal }?.let {
                setPurposeChecked(it, false)
            }
        }
        purpose.goal = purposeMap.id
        setPurposeChecked(purposeMap, true)
        updateContinueButton()
    }

    private fun setPurposeChecked(purposeMap: PurposeMap, checked: Boolean) {
        purposeMap.isChecked = checked
        applyPurposeStyle(purposeMap, checked)
    }

    private fun applyPurposeStyle(purposeMap: PurposeMap, checked: Boolean) {
        purposeMap.text.setTextAppearance(styleFor(checked))
        purposeMap.button.isSelected = checked
    }

    @StyleRes
    private fun styleFor(checked: Boolean): Int =
        if (checked) StyleIds.purposeTitleSelected else StyleIds.purposeTitleDefault

    private fun setListeners() = with(binding) {
        purposes.forEach { purposeMap ->
            purposeMap.button.setOnClickListener {
                selectPurpose(purposeMap, true)
            }
        }
        startButton.setOnClickListener {
            presenter.saveForm(purpose)
            presenter.goNext()
        }
    }

    private fun updateContinueButton() = with (binding) {
        // Continue stays disabled while the stored goal is NOTHING.
        startButton.isEnabled = purpose.goal != Purpose.Goal.NOTHING
    }

    /**
     * Passes send as false so a restored goal emits no tap event; if the stored goal matches no
     * row, nothing is re-checked.
     */
    fun restoreSelection() {
        val current = purpose
        purposes.find { it.id == current.goal }?.let {
            selectPurpose(it, false)
        }
    }


    companion object {

        fun newInstance(): PurposeFragment = PurposeFragment()
    }
}

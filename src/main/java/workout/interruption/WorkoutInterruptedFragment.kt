/*
 * Implements the pause-feedback screen. It wires five reason rows, a back button, a comment field
 * with a length counter and a send button to the presenter, and carries out the presenter's view
 * commands. Clicks and text changes go straight to presenter methods. The presenter then calls
 * back selectReason, clearSelection, the send toggles and the input toggles defined here.
 * reasonMap links each reason to its row's container, label and icon. The map is built in
 * setupViews, which the base class calls during onViewCreated.
 */
package workout.interruption

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import api.operations.ColorIds
import api.operations.LayoutIds
import api.operations.ResourceIds
import androidx.databinding.DataBindingUtil
import app.databinding.FormBase
import dagger.hilt.android.AndroidEntryPoint
import app.ext.gone
import app.ext.hide
import app.ext.onTextChanged
import app.ext.show
import pl.lanvovio.dietandtraining.common.extensions.viewBinding

/**
 * Naming the base class in the annotation while extending Hilt_WorkoutInterruptedFragment is how
 * Hilt injects the presenter field declared in the base class.
 */
@AndroidEntryPoint(BaseWorkoutInterruptedFragment::class)
class WorkoutInterruptedFragment : Hilt_WorkoutInterruptedFragment(LayoutIds.fragment_workout_interrupted) {

    /**
     * The !! throws if the fragment's view cannot be bound as FormBase.
     */
    private val binding by viewBinding { DataBindingUtil.bind<FormBase>(it)!! }
    /**
     * Filled only by setupViews, so calling selectReason or clearSelection before that throws.
     */
    private lateinit var reasonMap: MutableMap<FeedbackReason, ReasonView>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // super.onViewCreated has already run setupViews and loadWorkout, so the listeners are
        // attached only after reasonMap exists.
        bindListeners()
    }

    /**
     * The binding names don't show which reason a row stands for, so this table and setupViews
     * must agree; for example, layoutTwo is EASY in both.
     */
    private fun bindListeners() {

        binding.imageOne.setOnClickListener(::onBackClicked)
        binding.layoutTwo.setOnClickListener(::onEasyClicked)
        binding.linearLayoutPuttButton.setOnClickListener(::onHardClicked)
        binding.layoutOne.setOnClickListener(::onDislikeClicked)
        binding.linearLayout.setOnClickListener(::onExploreClicked)
        binding.tablesAccount.setOnClickListener(::onOtherClicked)
        // Every text change updates the presenter's comment, even while the input is hidden.
        binding.editText.onTextChanged { presenter.onCommentChanged(it) }
        binding.button.setOnClickListener(::onSendClicked)
    }

    private fun onExploreClicked(ignored: View) {
        presenter.selectReason(FeedbackReason.EXPLORE)
    }

    private fun onOtherClicked(ignored: View) {
        presenter.selectReason(FeedbackReason.OTHER)
    }

    private fun onSendClicked(ignored: View) {
        presenter.sendFeedback()
    }

    private fun onBackClicked(ignored: View) {
        presenter.onCloseRequested()
    }

    private fun onEasyClicked(ignored: View) {
        presenter.selectReason(FeedbackReason.EASY)
    }

    private fun onHardClicked(ignored: View) {
        presenter.selectReason(FeedbackReason.HARD)
    }

    private fun onDislikeClicked(ignored: View) {
        presenter.selectReason(FeedbackReason.DISLIKE)
    }

    override fun selectReason(reason: FeedbackReason) {
        // Only turns one row on; the presenter calls clearSelection first to turn the others off.
        reasonMap[reason]?.select()
    }

    override fun disableSend() {
        binding.button.isEnabled = false
    }

    override fun enableSend() {
        binding.button.isEnabled = true
    }

    override fun updateCommentLength() {
        // current length out of a maximum of 500 characters
        binding.optionOne.text = getString(
            ResourceIds.comment_length,
            binding.editText.text.length,
            500
        )
    }

    override fun setupViews() {
        // A new map is built each time setupViews runs, so a recreated view gets rows that point
        // at its own widgets.
        reasonMap = mutableMapOf(
            FeedbackReason.EASY to ReasonView(binding.layoutTwo, binding.textView8, binding.imageView),
            FeedbackReason.HARD to ReasonView(binding.linearLayoutPuttButton, binding.textViewTitleFirst, binding.infoChest),
            FeedbackReason.DISLIKE to ReasonView(binding.layoutOne, binding.textView7, binding.imageTwo),
            FeedbackReason.EXPLORE to ReasonView(binding.linearLayout, binding.textView9, binding.info),
            FeedbackReason.OTHER to ReasonView(binding.tablesAccount, binding.title2, binding.infoPrimary)
        )
    }

    override fun clearSelection() {
        reasonMap.forEach { (_, view) -> view.deselect() }
    }

    override fun showInput() {
        // The delayed transition on cardContent animates the field and counter appearing, and the
        // counter is refreshed at once to show the current length.
        TransitionManager.beginDelayedTransition(binding.cardContent)
        binding.editText.show()
        binding.optionOne.show()
        updateCommentLength()
    }

    override fun scrollToFeedback() {
        // Posting defers the scroll until the view's queue runs it, after the current layout work.
        binding.nestedScrollView.post { scrollDown() }
    }

    private fun scrollDown() {
        // 130 == View.FOCUS_DOWN
        binding.nestedScrollView.fullScroll(130)
    }

    override fun hideInput() {
        // The field and the counter use different helpers, gone and hide, and the text typed
        // earlier is not cleared.
        TransitionManager.beginDelayedTransition(binding.cardContent)
        binding.editText.gone()
        binding.optionOne.hide()
    }

    /**
     * Inner so that it can call the fragment's requireContext; select and deselect look up the
     * colour on each call and are used only while the view exists.
     */
    inner class ReasonView(
        private val container: LinearLayout,
        private val text: TextView,
        private val icon: ImageView
    ) {

        fun select() {
            container.isSelected = true
            icon.isSelected = true
            text.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.reason_selected))
        }

        fun deselect() {
            container.isSelected = false
            icon.isSelected = false
            text.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.reason_unselected))
        }
    }
}

/*
 * Builds the concrete review form from two groups of option cards, a challenge choice (easy,
 * perfect, hard) and a satisfaction choice (dislike, neutral, like), plus a comment field whose
 * label counts characters against 500. Clicks only report choices to the presenter, which drives
 * the screen back through the FeedbackView methods here. Those methods select and clear options,
 * reveal the satisfaction cards and then the comment field, and enable submit. Each reveal is
 * animated and then scrolled to the bottom so the new views come into sight.
 */
package pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.review

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScrollFormBinding
import app.ext.onTextChanged
import app.ext.ViewVisibility
import workout.feedback.Challenge
import workout.feedback.Satisfaction
import api.operations.ColorIds2
import api.operations.LayoutIds
import api.operations.ResourceIds
import viewbinding.fragmentViewBinding

@AndroidEntryPoint(BaseWorkoutReviewFragment::class)
class WorkoutReviewFragment : Hilt_WorkoutReviewFragment(LayoutIds.fragmentWorkoutReview) {

    /**
     * bind returns null when the root view is not a data-binding layout, and the !! turns that
     * into an exception.
     */
    private val binding by fragmentViewBinding({ DataBindingUtil.bind<ScrollFormBinding>(it)!! })

    /**
     * These maps are filled by the init hooks that the base onViewCreated calls, so any view
     * callback before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var challengeOptionMap: Map<Challenge, ChallengeOptionViews>
    private lateinit var generalOptionMap: Map<Satisfaction, Pair<LinearLayout, TextView>>

    /**
     * Shows the current comment length against the fixed 500; for example, after 42 characters the
     * string receives 42 and 500.
     */
    override fun updateCommentCounter() {
        with(binding) {
            inputLabel.text = getString(ResourceIds.commentLengthIndicator, inputField.text.length, 500)
        }
    }

    override fun initChallengeOptions() {
        challengeOptionMap = with(binding) {
            // Cards map by position: first is EASY, second PERFECT, third HARD, matching the click
            // listeners in onViewCreated.
            mapOf(
                Challenge.EASY to ChallengeOptionViews(firstOptionLayout, firstOptionText, firstOptionImage),
                Challenge.HARD to ChallengeOptionViews(thirdOptionLayout, thirdOptionText, thirdOptionImage),
                Challenge.PERFECT to ChallengeOptionViews(secondOptionLayout, secondOptionText, secondOptionImage)
            )
        }
    }

    override fun initSatisfactionOptions() {
        generalOptionMap = with(binding) {
            mapOf(
                Satisfaction.DISLIKE to Pair(fourthOptionLayout, fourthOptionText),
                Satisfaction.NEUTRAL to Pair(fifthOptionLayout, fifthOptionText),
                Satisfaction.LIKE to Pair(sixthOptionLayout, sixthOptionText)
            )
        }
    }

    override fun onOpened() {
        // 130 is View.FOCUS_DOWN
        binding.scrollView.post { binding.scrollView.fullScroll(130) }
    }

    /**
     * The transition runs over 100 ms, and when it ends the scroll is posted so that it runs after
     * the next layout pass and brings the freshly shown views into view.
     */
    private fun createTransition(): TransitionSet {
        return AutoTransition()
            .setDuration(100)
            .addListener(object : Transition.TransitionListener {

                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {
                    with(binding) {
                        scrollView.post {
                            scrollView.fullScroll(130)
                        }
                    }
                }

                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
    }

    override fun showPhaseTwo() {
        with(binding) {
            // beginDelayedTransition must come before the visibility changes so the transition
            // captures the states before and after and animates between them.
            TransitionManager.beginDelayedTransition(contentLayout, createTransition())
            ViewVisibility.show(secondOptionsTitle)
            ViewVisibility.show(fourthOptionCard)
            ViewVisibility.show(fifthOptionCard)
            ViewVisibility.show(sixthOptionCard)
        }
    }

    override fun showCommentInput() {
        with(binding) {
            TransitionManager.beginDelayedTransition(contentLayout, createTransition())
            ViewVisibility.show(inputField)
            ViewVisibility.show(inputLabel)
            // Sets the counter right away so the label shows a value before any text change.
            updateCommentCounter()
        }
    }

    override fun selectChallenge(challenge: Challenge) {
        // Marks only the given option; clearing the others is left to clearChallengeSelection, so
        // calling this alone can leave two options highlighted.
        challengeOptionMap[challenge]?.select()
    }

    override fun clearGeneralSelection() {
        generalOptionMap.forEach { (_, view) ->
            view.first.isSelected = false
            view.second.setTextColor(ContextCompat.getColor(requireContext(), ColorIds2.unselectedText))
        }
    }

    override fun clearChallengeSelection() {
        challengeOptionMap.forEach { (_, view) ->
            view.deselect()
        }
    }

    override fun hideHeader() {
        with(binding) {
            // Uses the default transition, so unlike the reveals it does not scroll afterwards.
            TransitionManager.beginDelayedTransition(contentLayout)
            ViewVisibility.hide(formTitle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Every click only reports the choice to the presenter; the visible selection changes
            // only when the presenter calls back.
            headerImage.setOnClickListener { presenter.close() }
            submitButton.setOnClickListener { presenter.submit() }

            firstOptionLayout.setOnClickListener { presenter.setChallenge(Challenge.EASY) }
            secondOptionLayout.setOnClickListener { presenter.setChallenge(Challenge.PERFECT) }
            thirdOptionLayout.setOnClickListener { presenter.setChallenge(Challenge.HARD) }

            fourthOptionLayout.setOnClickListener { presenter.setSatisfaction(Satisfaction.DISLIKE) }
            fifthOptionLayout.setOnClickListener { presenter.setSatisfaction(Satisfaction.NEUTRAL) }
            sixthOptionLayout.setOnClickListener { presenter.setSatisfaction(Satisfaction.LIKE) }

            inputField.setOnClickListener { presenter.skipFeedback() }
            inputField.onTextChanged { presenter.setComment(it) }
        }
    }

    override fun selectSatisfaction(satisfaction: Satisfaction) {
        // An absent key is ignored, and like selectChallenge this does not unselect the other
        // satisfaction options.
        generalOptionMap[satisfaction]?.let { view ->
            view.first.isSelected = true
            view.second.setTextColor(ContextCompat.getColor(requireContext(), ColorIds2.selectedText))
        }
    }

    override fun enableSubmit() {
        binding.submitButton.isEnabled = true
    }

    /**
     * Groups one challenge card's container, label and icon so that select and deselect change the
     * selection state and text colour of all three together.
     */
    private class ChallengeOptionViews(
        private val container: LinearLayout,
        private val text: TextView,
        private val icon: ImageView
    ) {
        fun select() {
            container.isSelected = true
            icon.isSelected = true
            text.setTextColor(ContextCompat.getColor(text.context, ColorIds2.selectedText))
        }

        fun deselect() {
            container.isSelected = false
            icon.isSelected = false
            text.setTextColor(ContextCompat.getColor(text.context, ColorIds2.unselectedText))
        }
    }
}

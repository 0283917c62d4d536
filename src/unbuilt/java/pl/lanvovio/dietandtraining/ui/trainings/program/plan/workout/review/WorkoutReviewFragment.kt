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
import dagger.hilt.android.AndroidEntryPoint
import app.ext.TextWatcherUtils
import app.ext.ViewVisibility
import workout.feedback.Challenge
import workout.feedback.Satisfaction
import pl.lanvovio.dietandtraining.databinding.FragmentWorkoutReviewBinding
import api.operations.ColorIds2
import api.operations.LayoutIds
import api.operations.ResourceIds
import viewbinding.fragmentViewBinding

@AndroidEntryPoint
class WorkoutReviewFragment : WorkoutReviewFragmentHiltBase(LayoutIds.fragmentWorkoutReview) {

    private val binding by fragmentViewBinding(FragmentWorkoutReviewBinding::bind)

    private lateinit var challengeOptionMap: Map<Challenge, ChallengeOptionViews>
    private lateinit var generalOptionMap: Map<Satisfaction, Pair<LinearLayout, TextView>>

    override fun updateCommentCounter() {
        with(binding) {
            tvCommentLengthIndicator.text = getString(ResourceIds.commentLengthIndicator, etComment.text.length, 500)
        }
    }

    override fun initChallengeOptions() {
        challengeOptionMap = with(binding) {
            mapOf(
                Challenge.EASY to ChallengeOptionViews(llEasy, tvEasy, ivEasy),
                Challenge.HARD to ChallengeOptionViews(llHard, tvHard, ivHard),
                Challenge.PERFECT to ChallengeOptionViews(llPerfect, tvPerfect, ivPerfect)
            )
        }
    }

    override fun initSatisfactionOptions() {
        generalOptionMap = with(binding) {
            mapOf(
                Satisfaction.DISLIKE to Pair(llDislike, tvDislike),
                Satisfaction.NEUTRAL to Pair(llNeutral, tvNeutral),
                Satisfaction.LIKE to Pair(llLike, tvLike)
            )
        }
    }

    override fun onOpened() {
        // 130 is View.FOCUS_DOWN
        binding.scrollView.post { binding.scrollView.w(130) }
    }

    private fun createTransition(): TransitionSet {
        return AutoTransition()
            .y0(100)
            .addListener(object : Transition.TransitionListener {

                override fun a(transition: Transition) {}
                override fun b(transition: Transition) {}
                override fun d(transition: Transition) {
                    with(binding) {
                        scrollView.post {
                            scrollView.w(130)
                        }
                    }
                }

                override fun e(transition: Transition) {}
                override fun g(transition: Transition) {}
            })
    }

    override fun showPhaseTwo() {
        with(binding) {
            TransitionManager.beginDelayedTransition(container, createTransition())
            ViewVisibility.show(tvWorkoutReviewP2)
            ViewVisibility.show(cvDislike)
            ViewVisibility.show(cvNeutral)
            ViewVisibility.show(cvLike)
        }
    }

    override fun showCommentInput() {
        with(binding) {
            TransitionManager.beginDelayedTransition(container, createTransition())
            ViewVisibility.show(etComment)
            ViewVisibility.show(tvCommentLengthIndicator)
            updateCommentCounter()
        }
    }

    override fun selectChallenge(challenge: Challenge) {
        challengeOptionMap[challenge]?.select()
    }

    override fun clearGeneralSelection() {
        generalOptionMap.forEach { (_, view) ->
            view.first.isSelected = false
            view.second.setTextColor(ContextCompat.c(requireContext(), ColorIds2.unselectedText))
        }
    }

    override fun clearChallengeSelection() {
        challengeOptionMap.forEach { (_, view) ->
            view.deselect()
        }
    }

    override fun hideHeader() {
        with(binding) {
            TransitionManager.a(container)
            ViewVisibility.hide(tvWorkoutReviewHeader)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            ivClose.setOnClickListener { presenter.close() }
            button.setOnClickListener { presenter.submit() }

            llEasy.setOnClickListener { presenter.setChallenge(Challenge.EASY) }
            llPerfect.setOnClickListener { presenter.setChallenge(Challenge.PERFECT) }
            llHard.setOnClickListener { presenter.setChallenge(Challenge.HARD) }

            llDislike.setOnClickListener { presenter.setSatisfaction(Satisfaction.DISLIKE) }
            llNeutral.setOnClickListener { presenter.setSatisfaction(Satisfaction.NEUTRAL) }
            llLike.setOnClickListener { presenter.setSatisfaction(Satisfaction.LIKE) }

            etComment.setOnClickListener { presenter.skipFeedback() }
            TextWatcherUtils.onTextChanged(etComment) { presenter.setComment(it) }
        }
    }

    override fun selectSatisfaction(satisfaction: Satisfaction) {
        generalOptionMap[satisfaction]?.let { view ->
            view.first.isSelected = true
            view.second.setTextColor(ContextCompat.c(requireContext(), ColorIds2.selectedText))
        }
    }

    override fun enableSubmit() {
        binding.button.isEnabled = true
    }

    private class ChallengeOptionViews(
        private val container: LinearLayout,
        private val text: TextView,
        private val icon: ImageView
    ) {
        fun select() {
            container.isSelected = true
            icon.isSelected = true
            text.setTextColor(ContextCompat.c(text.context, ColorIds2.selectedText))
        }

        fun deselect() {
            container.isSelected = false
            icon.isSelected = false
            text.setTextColor(ContextCompat.c(text.context, ColorIds2.unselectedText))
        }
    }
}

/*
 * Runs the workout feedback screen step by step. loadWorkout stores the workout id and score, then
 * logs a loaded event after a delay. setChallenge records the chosen challenge and shows phase
 * two. setSatisfaction enables submit and shows the comment input. submit saves the review only
 * when both a challenge and a satisfaction have been set, then closes the view. Each step logs an
 * analytics event through post.
 */
package workout.feedback

import analytics.purchase.EventSource
import app.mvp.base.BasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import training.ChallengeFeedbackUseCase

class WorkoutFeedbackPresenter @Inject constructor(private val sendWorkoutReview: ChallengeFeedbackUseCase) : BasePresenter<FeedbackView>() {
    /**
     * workoutId and score are filled only by loadWorkout and stay null before it runs.
     */
    private var workoutId: Int? = null
    private var score: Int? = null
    /**
     * challenge and satisfaction stay null until the user picks them, and submit saves nothing
     * unless both are set.
     */
    private var challenge: Challenge? = null
    private var satisfaction: Satisfaction? = null
    /**
     * Defaults to an empty string, so a submit without typing still sends "".
     */
    private var comment: String = ""
    /**
     * Holds the coroutine launched by loadWorkout; each call replaces the previous reference.
     */
    private var job: Job? = null

    private fun post(event: EventSource) {
        logEvent(event)
    }

    fun close() {
        view?.onClose()
    }

    fun setComment(comment: String) {
        this.comment = comment
        view?.updateCommentCounter()
    }

    fun skipFeedback() {
        post(SkipFeedbackEvent())
    }

    fun setSatisfaction(satisfaction: Satisfaction) {
        this.satisfaction = satisfaction
        view?.clearGeneralSelection()
        view?.selectSatisfaction(satisfaction)
        view?.enableSubmit()
        view?.showCommentInput()
        post(SatisfactionEvent(satisfaction))
    }

    fun submit() {
        val challenge = this.challenge
        val satisfaction = this.satisfaction
        challenge?.let {
            satisfaction?.let {
                // If loadWorkout never ran, score is null and -1 is sent; workoutId may be null as
                // well.
                val params = ChallengeFeedbackUseCase.Params(workoutId, score ?: -1, challenge, satisfaction, comment)
                val disposable = sendWorkoutReview.saveChallengeFeedback(params).subscribe()
                // The subscription is registered with the base presenter's addDisposable.
                addDisposable(disposable)
                post(SatisfactionWithCommentEvent(challenge, satisfaction, comment))
            }
        }
        // The view closes whether or not a review was saved.
        view?.onClose()
    }

    fun loadWorkout(workoutId: Int?, score: Int, comment: String?) {
        this.workoutId = workoutId
        this.score = score
        job = CoroutineScope(Dispatchers.IO).launch {
            // Blocking pause on the background thread before reporting the loaded workout
            Thread.sleep(1000L)
            // The loaded event is logged on the main dispatcher after the pause on the IO thread.
            withContext(Dispatchers.Main) {
                post(WorkoutLoadedEvent(workoutId, score, comment))
            }
        }
    }

    fun setChallenge(challenge: Challenge) {
        this.challenge = challenge
        view?.clearChallengeSelection()
        view?.selectChallenge(challenge)
        view?.hideHeader()
        view?.showPhaseTwo()
        post(WorkoutScoreEvent(challenge))
        // Uses the id and score stored by loadWorkout, so both are null if the workout was not
        // loaded first.
        post(ScoreSelectedEvent(workoutId, score))
    }
}

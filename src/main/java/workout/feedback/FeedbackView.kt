/*
 * Splits into the challenge and satisfaction selections, each with its own clear call, plus calls
 * for the header, the second phase, the comment input and submit.
 */
package workout.feedback

import app.mvp.base.PageView

/** The review screen as WorkoutFeedbackPresenter drives it (implemented by BaseWorkoutReviewFragment). */
interface FeedbackView : PageView {
    fun onClose()
    fun updateCommentCounter()
    fun clearChallengeSelection()
    fun selectChallenge(challenge: Challenge)
    fun hideHeader()
    fun showPhaseTwo()
    fun clearGeneralSelection()
    fun selectSatisfaction(satisfaction: Satisfaction)
    fun enableSubmit()
    fun showCommentInput()
}

/*
 * Covers a single reason selection, a comment input shown or hidden, the send button's state, and
 * resuming the workout.
 */
package workout.interruption

import app.mvp.base.PageView

/** The pause-feedback screen as PauseFeedbackPresenter drives it (implemented by the interrupted fragments). */
interface WorkoutInterruptedView : PageView {
    fun clearSelection()
    fun selectReason(reason: FeedbackReason)
    fun showInput()
    fun hideInput()
    fun enableSend()
    fun disableSend()
    fun updateCommentLength()
    fun onResumeRequested()
}

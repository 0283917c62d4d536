/*
 * Holds the state of the pause-feedback form and drives the view from it. selectReason stores the
 * chosen reason and updates the highlighting and the send button; only OTHER shows the comment
 * input and enables sending only when the comment is not blank. sendFeedback records the skip
 * through the use case and logs analytics. Both sendFeedback and onCloseRequested hand control
 * back through the view's onResumeRequested. loadWorkout stores the ids and logs the screen event
 * after a one-second delay, which cancelJob can stop.
 */
package workout.interruption

import app.mvp.base.BasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import training.WorkoutSkipUseCase
import javax.inject.Inject

class PauseFeedbackPresenter @Inject constructor(
    private val sendWorkoutInterruptionReason: WorkoutSkipUseCase
) : BasePresenter<WorkoutInterruptedView>() {

    private var selectedReason: FeedbackReason? = null
    private var comment: String = ""
    private var workoutId: Int? = null
    private var dayId: Int? = null
    private var sendJob: Job? = null

    fun cancelJob() {
        sendJob?.cancel()
    }

    /**
     * Clears every highlight before selecting the new reason, so only one reason looks selected. A
     * tap event is logged on every call, including a repeat tap on the same reason.
     */
    fun selectReason(reason: FeedbackReason) {
        selectedReason = reason

        view?.clearSelection()
        view?.selectReason(reason)
        // Other reasons enable send at once; OTHER enables it only for a non-blank comment, so a
        // comment of two spaces leaves send disabled. The comment is kept when switching reasons
        // and is sent with whichever reason is selected.
        when (reason) {
            FeedbackReason.OTHER -> onOtherReason()
            else -> {
                view?.hideInput()
                view?.enableSend()
            }
        }
        logEvent(PauseReasonTapEvent(reason))
    }

    private fun onOtherReason() {
        view?.showInput()
        updateSendState()
    }

    fun onCommentChanged(value: String) {
        comment = value
        view?.updateCommentLength()
        updateSendState()
    }

    private fun updateSendState() {
        if (comment.isNotBlank()) {
            view?.enableSend()
        } else {
            view?.disableSend()
        }
    }

    /**
     * With no reason selected, nothing is recorded or logged, but the view is still asked to
     * resume. Missing ids are sent as -1. The subscription is kept in the presenter's disposables
     * and is not awaited, so resuming does not wait for the send.
     */
    fun sendFeedback() {
        selectedReason?.let {
            sendWorkoutInterruptionReason.recordSkip(
                WorkoutSkipUseCase.Params(
                    workoutId ?: -1,
                    dayId ?: -1,
                    it,
                    comment
                )
            ).subscribe().let { addDisposable(it) }
            logEvent(PauseFeedbackSendEvent(it, comment))
        }
        view?.onResumeRequested()
    }

    fun loadWorkout(workoutId: Int, dayId: Int, date: String) {
        this.workoutId = workoutId
        this.dayId = dayId

        // The event is logged on the main thread after 1000 ms; calling cancelJob within that time
        // stops it.
        sendJob = CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            withContext(Dispatchers.Main) {
                logEvent(TrainingPauseEvent(workoutId, dayId, date))
            }
        }
    }

    fun onCloseRequested() {
        view?.onResumeRequested()
    }
}

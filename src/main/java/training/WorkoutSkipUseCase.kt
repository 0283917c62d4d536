/*
 * Reports an interrupted workout with its program, reason and optional free-text comment to the
 * repository and returns its Observable. run() casts its untyped argument to Params.
 */
package training

import app.evnotix.Action
import app.training2.WorkoutRepository
import io.reactivex.Observable
import javax.inject.Inject
import workout.interruption.FeedbackReason

/**
 * Use case responsible for reporting an interrupted workout together with its reason.
 */
class WorkoutSkipUseCase @Inject constructor(
    private val trainingsRepository: WorkoutRepository,
) : Action<Any?, Any?>() {
    /**
     * comment is the only nullable field and is sent as otherText.
     */
    data class Params(
        val programId: Int,
        val workoutId: Int,
        val reason: FeedbackReason,
        val comment: String?,
    )

    fun recordSkip(params: Params): Observable<Boolean> =
        trainingsRepository.submitInterruptedTraining(
            programId = params.programId,
            trainingId = params.workoutId,
            reason = params.reason,
            otherText = params.comment,
        )

    override fun run(params: Any?): Any? = recordSkip(params as Params)
}

package training

import app.evnotix.Action
import app.training2.WorkoutRepository
import app.events.l_2
import workout.interruption.FeedbackReason

/**
 * Use case responsible for reporting an interrupted workout together with its reason.
 */
class WorkoutSkipUseCase(
    private val trainingsRepository: WorkoutRepository,
) : Action() {
    data class Params(
        val programId: Int,
        val workoutId: Int,
        val reason: FeedbackReason,
        val comment: String?,
    )

    /**
     * The free-text comment becomes otherReason and may be null.
     */
    fun recordSkip(params: Params): l_2<*> =
        trainingsRepository.submitInterruptedTraining(
            programId = params.programId,
            workoutId = params.workoutId,
            reason = params.reason,
            otherReason = params.comment,
        )

    /**
     * The params must be WorkoutSkipUseCase.Params or the cast throws.
     */
    override fun run(params: Any?): Any? = recordSkip(params as Params)
}

/*
 * Forwards a workout's challenge rating, satisfaction and optional comment to the workout
 * repository and returns the repository's Observable unchanged. run() is the untyped entry point
 * that casts its argument to Params.
 */
package training

import app.evnotix.Action
import app.training2.WorkoutRepository
import io.reactivex.Observable
import javax.inject.Inject
import workout.feedback.Challenge
import workout.feedback.Satisfaction

/**
 * Use case responsible for sending challenge and satisfaction feedback for a workout.
 */
class ChallengeFeedbackUseCase @Inject constructor(
    private val trainingsRepository: WorkoutRepository,
) : Action<Any?, Any?>() {
    /**
     * programId and comment may be null, and both are passed through as they are.
     */
    data class Params(
        val programId: Int?,
        val workoutId: Int,
        val challenge: Challenge,
        val satisfaction: Satisfaction,
        val comment: String?,
    )

    fun saveChallengeFeedback(params: Params): Observable<Boolean> =
        trainingsRepository.submitAfterTraining(
            programId = params.programId,
            trainingId = params.workoutId,
            challenge = params.challenge,
            satisfaction = params.satisfaction,
            otherText = params.comment,
        )

    /**
     * The unchecked cast throws ClassCastException if params is not a Params, including when it is
     * null.
     */
    override fun run(params: Any?): Any? = saveChallengeFeedback(params as Params)
}

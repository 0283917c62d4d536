/*
 * Gives callers one entry point for workout completion and feedback submissions. Each of its four
 * methods forwards its arguments unchanged to WorkoutRemoteDataSource and returns that
 * Observable<Boolean>.
 */
package app.training2

import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource
import workout.feedback.Challenge
import workout.feedback.Satisfaction
import workout.interruption.FeedbackReason
import javax.inject.Inject

class WorkoutRepository @Inject constructor(
    private val remoteDataSource: WorkoutRemoteDataSource,
    private val localDataSource: WorkoutDataSource
) {

    /**
     * Bad date strings surface here as thrown exceptions, because the remote call parses them
     * before returning.
     */
    fun submitWorkout(
        programId: Int,
        workoutDate: String,
        doneAt: String,
        exercisesSkipped: List<String>
    ) = remoteDataSource.submitWorkout(programId, workoutDate, doneAt, exercisesSkipped)

    fun submitWorkoutWithoutDate(
        workoutId: Int,
        doneAt: String,
        exercisesSkipped: List<String>
    ) = remoteDataSource.submitWorkoutWithoutDate(workoutId, doneAt, exercisesSkipped)

    fun submitInterruptedTraining(
        programId: Int,
        trainingId: Int,
        reason: FeedbackReason,
        otherText: String?
    ) = remoteDataSource.submitInterruptedTraining(programId, trainingId, reason, otherText)


    /**
     * A null programId sends the survey with only the trainingId context.
     */
    fun submitAfterTraining(
        programId: Int?,
        trainingId: Int,
        challenge: Challenge,
        satisfaction: Satisfaction,
        otherText: String?
    ) = remoteDataSource.submitAfterTraining(programId, trainingId, challenge, satisfaction, otherText)

}

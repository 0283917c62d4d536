/*
 * Sends workout completion and workout feedback survey mutations through Apollo and reduces each
 * response to a Boolean. Each public method builds its operation from plain arguments and passes
 * it to the inherited mutate. It then bridges the result to an RxJava Observable with asObservable
 * and maps each response through a private filter object matched to that operation. Completion
 * calls first parse date strings into CustomScalarValue wrappers. Survey calls assemble a survey
 * type, named context entries and answers for SaveUserSurveyResponseMutation.
 */
package app.training2

import api.operations.ProgramWorkoutDoneMutation
import api.operations.SingleWorkoutDoneMutation
import app.ext.NullChecks
import app.model2.ContextType
import app.model2.Question
import app.model2.SurveyType
import app.model2.SurveyUserResponseQuestionType
import app.mutation.CustomScalarValue
import app.store.StoreOperations
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import survey.SaveUserSurveyResponseMutation
import workout.feedback.Challenge
import workout.feedback.Satisfaction
import workout.interruption.FeedbackReason
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class WorkoutRemoteDataSource @Inject constructor(apolloClient: ApolloClient) : StoreOperations(apolloClient) {

    /**
     * Marks a program workout done for a given day. workoutDate must match yyyy-MM-dd, and doneAt
     * must end in a zone that the z letter accepts, such as GMT+02:00 or +0200.
     */
    fun submitWorkout(
        programId: Int,
        workoutDate: String,
        doneAt: String,
        exercisesSkipped: List<String>
    ): Observable<Boolean> {
        // Parsing runs as soon as this method is called, so malformed input throws ParseException
        // to the caller before any Observable exists. A fresh formatter per call keeps
        // SimpleDateFormat, which is not thread-safe, from being shared.
        val workoutDateParser = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(workoutDate)!!
        val doneAtParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.ENGLISH).parse(doneAt)!!
        // The skipped list is never null, so it is always sent as present, even when empty.
        val operation = ProgramWorkoutDoneMutation(
            programId = programId,
            workoutDate = CustomScalarValue(workoutDateParser),
            doneAt = CustomScalarValue(doneAtParser),
            skippedExerciseIds = Optional.presentIfNotNull(exercisesSkipped)
        )
        // Reduces the response to a success flag.
        return mutate(operation).asObservable().map(PostWorkoutFilter)
    }

    /**
     * Like submitWorkout, but this identifies the workout by id and sends no workout date, so only
     * doneAt is parsed.
     */
    fun submitWorkoutWithoutDate(
        workoutId: Int,
        doneAt: String,
        exercisesSkipped: List<String>
    ): Observable<Boolean> {
        val doneAtParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.ENGLISH).parse(doneAt)!!
        val operation = SingleWorkoutDoneMutation(
            workoutId = workoutId,
            doneAt = CustomScalarValue(doneAtParser),
            skippedExerciseIds = Optional.presentIfNotNull(exercisesSkipped)
        )
        // This filter reads videoWorkoutMarkDoneById, the field this mutation returns, not the
        // field PostWorkoutFilter reads.
        return mutate(operation).asObservable().map(WithoutDateWorkoutFilter)
    }

    fun submitInterruptedTraining(
        programId: Int,
        trainingId: Int,
        reason: FeedbackReason,
        otherText: String?
    ): Observable<Boolean> {
        val surveyContext = SurveyType(Optional.presentIfNotNull("INTERRUPTED_TRAINING"))
        // Ids are sent as strings keyed by name, programId first. For programId 12 and trainingId
        // 7 the entries are programId→"12" and trainingId→"7".
        val contextTypes = listOf(
            ContextType(Optional.presentIfNotNull("programId"), Optional.presentIfNotNull(programId.toString())),
            ContextType(Optional.presentIfNotNull("trainingId"), Optional.presentIfNotNull(trainingId.toString()))
        )
        // There is one question with exactly one selected reason. A null otherText becomes absent,
        // so the free-text field is omitted.
        val questions = listOf(
            SurveyUserResponseQuestionType(
                Question.INTERRUPTED_TRAINING_WHY_DID_YOU_STOP_DOING_WORKOUT,
                Optional.present(listOf(reason.toInterruptReason())),
                Optional.presentIfNotNull(otherText)
            )
        )

        return mutate(SaveUserSurveyResponseMutation(surveyContext, contextTypes, questions)).asObservable()
            .map(InterruptedTrainingFilter)
    }

    fun submitAfterTraining(
        programId: Int?,
        trainingId: Int,
        challenge: Challenge,
        satisfaction: Satisfaction,
        otherText: String?
    ): Observable<Boolean> {
        val surveyContext = SurveyType(Optional.presentIfNotNull("AFTER_TRAINING"))
        // The list is mutable so that programId can be appended after trainingId. With a null
        // programId, only the trainingId entry is sent.
        val contextTypes = mutableListOf(
            ContextType(Optional.presentIfNotNull("trainingId"), Optional.presentIfNotNull(trainingId.toString()))
        )
        programId?.let {
            contextTypes.add(
                ContextType(Optional.presentIfNotNull("programId"), Optional.presentIfNotNull(it.toString()))
            )
        }

        // The two questions go in a fixed order, each with one selected value. The optional
        // otherText is attached only to the liking question.
        val questions = listOf(
            SurveyUserResponseQuestionType(
                Question.AFTER_TRAINING_HOW_HARD_WAS_YOUR_WORKOUT,
                Optional.present(listOf(challenge.toAfterTrainingDifficulty()))
            ),
            SurveyUserResponseQuestionType(
                Question.AFTER_TRAINING_HOW_DID_YOU_LIKE_IT,
                Optional.present(listOf(satisfaction.toAfterTrainingLike())),
                Optional.presentIfNotNull(otherText)
            )
        )

        return mutate(SaveUserSurveyResponseMutation(surveyContext, contextTypes, questions)).asObservable()
            .map(AfterTrainingFilter)
    }

    private object PostWorkoutFilter : (ApolloResponse<*>) -> Boolean {

        override fun invoke(response: ApolloResponse<*>): Boolean {
            // The nullable cast and the null-safe chain turn a missing data object or field into
            // null rather than an exception.
            val payload = (response.data as ProgramWorkoutDoneMutation.Data?)?.videoWorkout?.videoWorkoutMarkDone
            // Success is checked first, so only a present onBasicMutationSuccess gives true. A
            // validation exception, a null payload or any other result gives false.
            return when {
                NullChecks.isNotNull(payload?.onBasicMutationSuccess) -> true
                NullChecks.isNotNull(payload?.onValidationException) -> false
                else -> false
            }
        }
    }

    private object WithoutDateWorkoutFilter : (ApolloResponse<*>) -> Boolean {

        override fun invoke(response: ApolloResponse<*>): Boolean {
            val payload = (response.data as SingleWorkoutDoneMutation.Data?)?.videoWorkout?.videoWorkoutMarkDoneById
            return when {
                NullChecks.isNotNull(payload?.onBasicMutationSuccess) -> true
                NullChecks.isNotNull(payload?.onValidationException) -> false
                else -> false
            }
        }
    }

    /**
     * Reads me.saveUserSurveyResponse for the interrupted-training survey.
     */
    private object InterruptedTrainingFilter : (ApolloResponse<*>) -> Boolean {

        override fun invoke(response: ApolloResponse<*>): Boolean {
            val payload = (response.data as SaveUserSurveyResponseMutation.Data?)?.me?.saveUserSurveyResponse
            return when {
                NullChecks.isNotNull(payload?.onBasicMutationSuccess) -> true
                NullChecks.isNotNull(payload?.onValidationException) -> false
                else -> false
            }
        }
    }

    /**
     * Uses the same field and rule as InterruptedTrainingFilter, for the after-training survey.
     */
    private object AfterTrainingFilter : (ApolloResponse<*>) -> Boolean {

        override fun invoke(response: ApolloResponse<*>): Boolean {
            val payload = (response.data as SaveUserSurveyResponseMutation.Data?)?.me?.saveUserSurveyResponse
            return when {
                NullChecks.isNotNull(payload?.onBasicMutationSuccess) -> true
                NullChecks.isNotNull(payload?.onValidationException) -> false
                else -> false
            }
        }
    }

    companion object

}

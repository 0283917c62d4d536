/*
 * Reads the signed-in account's current fitness goal for one data type and exposes it as a Single.
 * observe builds the read request, and each subscription calls requestData, which starts the
 * asynchronous Google Fit read. A successful response is converted with toFitGoal for that same
 * data type, and any failure reaches the emitter as an error.
 */
package app.fitness.data

import android.content.Context
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.request.GoalsReadRequest
import fitness.data.FitDataPointFactory
import fitness.model.FitDataType
import googlefit.toFitGoal
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import app.fitness.FitnessGoal
import javax.inject.Inject

class GoalsDataSource @Inject constructor(private val context: Context) {

    /**
     * The client is created on each call, so the signed-in account is looked up at read time
     * rather than when this class is constructed.
     */
    private fun getGoalsClient() =
        Fitness.getGoalsClient(context, FitDataPointFactory.getSignedInAccount(context))

    private fun requestData(
        request: GoalsReadRequest,
        dataType: FitDataType,
        emitter: SingleEmitter<FitnessGoal>
    ) {
        // The catch only covers exceptions thrown synchronously while getting the client or
        // starting the read. Asynchronous failures arrive through the failure listener instead.
        try {
            getGoalsClient()
                .readCurrentGoals(request)
                .addOnSuccessListener { response ->
                    emitter.onSuccess(response.toFitGoal(dataType))
                }.addOnFailureListener { exception ->
                    emitError(emitter, exception)
                }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    private fun emitError(
        emitter: SingleEmitter<FitnessGoal>,
        error: Exception
    ) {
        emitter.onError(error)
    }

    fun observe(dataType: FitDataType): Single<FitnessGoal> {
        // The request is built once per observe call. The read itself runs only when the Single invokes
        // the block with an emitter.
        val request = GoalsReadRequest.Builder()
            .addDataType(dataType.type)
            .build()
        // Single.create is cold, so every subscription runs a new read, and all of those reads
        // reuse the same request.
        return Single.create { emitter ->
            requestData(request, dataType, emitter)
        }
    }

}

package app.fitness.data

import android.content.Context
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.request.GoalsReadRequest
import fitauth.GoogleFitAccountProvider
import fitdata.FitDataType
import googlefit.FitGoalMapper
import app.events.r_2
import app.events.s_2

class GoalsDataSource(private val context: Context) {

    private fun getGoalsClient() =
        Fitness.getGoalsClient(context, GoogleFitAccountProvider.getSignedInAccount(context))

    /**
     * Reports exactly one result or one error to the emitter, from either the task listeners or
     * the catch block.
     */
    private fun requestData(
        request: GoalsReadRequest,
        dataType: FitDataType,
        emitter: s_2
    ) {
        // Covers exceptions thrown synchronously while building the client or starting the read,
        // such as account lookup failures. Asynchronous failures arrive through the failure
        // listener instead.
        try {
            getGoalsClient()
                .readCurrentGoals(request)
                .addOnSuccessListener { response ->
                    emitter.onSuccess(FitGoalMapper.toFitGoal(response, dataType))
                }.addOnFailureListener { exception ->
                    emitError(emitter, exception)
                }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    private fun emitError(
        emitter: s_2,
        error: Exception
    ) {
        emitter.onError(error)
    }

    fun observe(dataType: FitDataType): r_2 {
        // The request is built once per observe call. The read itself runs only when r_2 invokes
        // the block with an emitter.
        val request = GoalsReadRequest.Builder()
            .addDataType(dataType.type)
            .build()
        return r_2.d { emitter ->
            requestData(request, dataType, emitter)
        }
    }

}

/*
 * Reads Google Fit history for one data type between two timestamps given in seconds, bucketed by
 * time, and returns the mapped result as an RxJava Single.
 */
package app.fitness6

import android.content.Context
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.request.DataReadRequest
import fitness.data.FitDataPointFactory
import app.fitness3.mapToHistory
import fitness.model.FitDataType
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FitnessHistoryReader @Inject internal constructor(private val context: Context) {

    /**
     * A new client is fetched with the signed-in account on every access, and that access happens
     * inside the create block when the Single is subscribed.
     */
    private val historyClient: HistoryClient
        get() = Fitness.getHistoryClient(context, FitDataPointFactory.getSignedInAccount(context))

    fun readHistory(startTime: Long, endTime: Long,
                    dataType: FitDataType, timeRange: Int = 1,
                    timeUnit: TimeUnit = TimeUnit.DAYS): Single<Any> {

        val dataRequest = DataReadRequest.Builder()
                .read(dataType.type)
                .setTimeRange(startTime, endTime, TimeUnit.SECONDS)
                .enableServerQueries()
                .bucketByTime(timeRange, timeUnit)
                .build()

        return Single.create { emitter ->

            try {
                // On success, the response is mapped with mapToHistory for the requested dataType;
                // a failed read goes to onError.
                historyClient.readData(dataRequest)
                        .addOnSuccessListener { response -> emitter.onSuccess(response.mapToHistory(dataType)) }
                        .addOnFailureListener(emitter::onError)
            } catch (ex: Exception) {
                // Exceptions from getting the client or starting the read reach the subscriber
                // instead of being thrown.
                emitter.onError(ex)
            }
        }
    }

}

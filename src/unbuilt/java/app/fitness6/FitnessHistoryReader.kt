package app.fitness6

import android.content.Context
import e6.i_2
import fitness.data.FitDataPointFactory
import app.fitness3.FitnessBucketMapper
import fitnesstype.FitnessDataType
import app.events.r_2
import java.util.concurrent.TimeUnit

class FitnessHistoryReader internal constructor(private val context: Context) {

    /**
     * Rebuilt on every access, so each read uses the account returned at that moment.
     */
    private val historyClient: i_2
        get() = e6.d_2.c(context, FitDataPointFactory.instance.getSignedInAccount(context))

    fun readHistory(startTime: Long, endTime: Long,
                    dataType: FitnessDataType, timeRange: Int = 1,
                    timeUnit: TimeUnit = TimeUnit.DAYS): r_2<Any> {

        // startTime and endTime are passed with TimeUnit.SECONDS, so callers must give seconds.
        val dataRequest = g6.a_2.a_3()
                .a(dataType.type)
                .e(startTime, endTime, TimeUnit.SECONDS)
                .d()
                .b(timeRange, timeUnit)
                .c()

        return r_2.d { emitter ->

            try {
                // Exceptions thrown while starting the request, including building the client, go
                // to the emitter.
                historyClient.r(dataRequest)
                        .g { response -> emitter.onSuccess(FitnessBucketMapper.mapToHistory(response, dataType)) }
                        .e(emitter::onError)
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }

}

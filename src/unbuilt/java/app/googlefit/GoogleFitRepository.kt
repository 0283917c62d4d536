package app.googlefit

import timber.log.Timber

import android.content.Context
import com.google.android.gms.fitness.data.DataSet
import e6.d_2
import e6.m_2
import f6.f_2
import fitness.data.FitDataPointFactory
import fitness.model.FitDataType
import g6.c_2
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Writes meditation and workout sessions to Google Fit; insert failures are only logged and never
 * reach the caller.
 */
class GoogleFitRepository(private val context: Context) {
    private fun logSessionInsertError(e: Exception) {
        Timber.e(e, "GoogleFitRepository::saveMeditation threw an exception for meditation")
    }

    private fun logWorkoutInsertError(trainingName: String, startTime: Long, endTime: Long, calories: Int, e: Exception) {
        Timber.e(e, "GoogleFitRepository::saveWorkout threw an exception for training: '" + trainingName + "'. " +
                "Start time: " + startTime + ", end time: " + endTime + ", calories: " + calories)
    }

    private fun buildSession(activity: String, startTime: Long, endTime: Long, sessionName: String? = null, sessionDescription: String? = null): f_2 {
        val sessionBuilder = f_2.a_2();
        sessionName?.let {
            sessionBuilder.f(it);
        }
        sessionDescription?.let {
            sessionBuilder.c(it)
        }
        sessionBuilder.b(activity);
        // Every session gets a fresh random UUID identifier, so saving the same workout twice
        // creates two sessions.
        sessionBuilder.e(UUID.randomUUID().toString())

        // Start and end times are epoch milliseconds.
        sessionBuilder.g(startTime, TimeUnit.MILLISECONDS);
        sessionBuilder.d(endTime, TimeUnit.MILLISECONDS);

        return sessionBuilder.a();
    }

    private fun buildSessionInsertRequest(session: f_2, vararg dataSets: DataSet): c_2 {
        val insertRequestBuilder = c_2.a_2().c(session);
        dataSets.forEach {
            insertRequestBuilder.a(it);
        }
        return insertRequestBuilder.b();
    }

    private fun getSessionsClient(): m_2 {
        val dataSource = FitDataPointFactory.getSignedInAccount(context)
        return d_2.d(context, dataSource);
    }

    fun saveMeditation(minutes: Int) {
        val meditationDataSets: MutableList<DataSet> = mutableListOf()
        val endTime = System.currentTimeMillis()
        // Minutes are converted to milliseconds ending now, so 10 minutes gives 600000 ms. The
        // product is computed as Int and overflows once minutes exceed about 35791.
        val startTime = endTime - minutes * 60 * 1000
        val segmentDataSource = FitDataPointFactory.createDataSource(FitDataType.SEGMENT, context)

        val segmentDataPoint = FitDataPointFactory.buildPoint(segmentDataSource, startTime, endTime)
        segmentDataPoint.B0(f6.c_2.e).x0("meditation")
        val segmentDataSet = FitDataPointFactory.buildDataSet(segmentDataSource, segmentDataPoint)
        meditationDataSets.add(segmentDataSet)

        val meditationName = "meditation"
        val session = buildSession(meditationName, startTime, endTime);
        val insertRequest = buildSessionInsertRequest(session, *meditationDataSets.toTypedArray())
        // The insert is asynchronous, so this returns before success or failure is known.
        getSessionsClient().r(insertRequest)
            .g {
                Timber.tag("Google-Fit")
                    .a("Session insert was successful!");
            }
            .e { e -> logSessionInsertError(e) }
    }


    /**
     * startTime and endTime are epoch milliseconds. All three data sources are named after the
     * training, and the segment, calories and exercise data sets go into one session.
     */
    fun saveWorkout(name: String, description: String, startTime: Long, endTime: Long, kcal: Int) {
        val workoutDataSets: MutableList<DataSet> = mutableListOf()
        val segmentDataSource = FitDataPointFactory.createNamedDataSource(name, FitDataType.SEGMENT, context)
        val energyDataSource = FitDataPointFactory.createNamedDataSource(name, FitDataType.ENERGY_EXPENDED, context)
        val exerciseDataSource = FitDataPointFactory.createNamedDataSource(name, FitDataType.WORKOUT_EXCERCISE, context)

        // Exceptions while building points or the request are caught and logged, so a bad workout
        // never throws to the caller.
        try {
            val segmentDataPoint = FitDataPointFactory.buildPoint(segmentDataSource, startTime, endTime)
            segmentDataPoint.B0(f6.c_2.e).x0("aerobics")
            val segmentDataSet = FitDataPointFactory.buildDataSet(segmentDataSource, segmentDataPoint)

            // Create a data set including the calories expended during training
            val calorieDataSet = FitDataPointFactory.buildDataSet(
                energyDataSource,
                FitDataPointFactory.buildPointForValue(
                    energyDataSource,
                    startTime,
                    endTime,
                    FitDataType.ENERGY_EXPENDED,
                    kcal.toFloat(),
                ),
            )
            // Create an exercise data point including the training name
            val exerciseDataPoint = FitDataPointFactory.buildPointForValue(
                exerciseDataSource,
                startTime,
                endTime,
                FitDataType.WORKOUT_EXCERCISE,
                name
            )
            // The value is the time difference in milliseconds divided by 60. A 30-minute workout
            // (1800000 ms) stores 30000 here.
            exerciseDataPoint.B0(f6.c_2.j).z0(((endTime - startTime) / 60).toInt())
            val exerciseDataSet = FitDataPointFactory.buildDataSet(exerciseDataSource, exerciseDataPoint)
            workoutDataSets.add(segmentDataSet)
            workoutDataSets.add(calorieDataSet)
            workoutDataSets.add(exerciseDataSet)
            val activity = "other"
            val session = buildSession(activity, startTime, endTime,  name, description)
            val insertRequest = buildSessionInsertRequest(session, *workoutDataSets.toTypedArray())
            // Insert multiple data sets into the same session
            getSessionsClient()
                .r(insertRequest)
                .g {
                    Timber.d("GoogleFitRepository::saveWorkout successfully inserted data!");
                }
                .e { e -> logWorkoutInsertError(name, startTime, endTime, kcal, e) };

        } catch (e: Exception) {
            Timber.e(e, "GoogleFitRepository::saveWorkout threw an exception for training: '" + name + "'. " +
                "Start time: " + startTime + ", end time: " + endTime + ", calories: " + kcal)
        }
    }
}

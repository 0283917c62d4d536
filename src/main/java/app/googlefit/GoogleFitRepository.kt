/*
 * Writes meditation and workout sessions to Google Fit. Each save method builds data sources and
 * points through FitDataPointFactory and wraps each point in its own DataSet. It then builds a
 * Session over the same time span, bundles the DataSets into a SessionInsertRequest and submits it
 * through a SessionsClient for the signed-in account. Insertion runs asynchronously, and its
 * outcome only reaches the Timber success and failure listeners, so callers get nothing back.
 * saveWorkout catches exceptions thrown while building the request, while saveMeditation lets them
 * propagate.
 */
package app.googlefit

import timber.log.Timber

import android.content.Context
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.SessionsClient
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import fitness.data.FitDataPointFactory
import fitness.model.FitDataType
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GoogleFitRepository @Inject constructor(private val context: Context) {
    private fun logSessionInsertError(e: Exception) {
        Timber.e(e, "GoogleFitRepository::saveMeditation threw an exception for meditation")
    }

    private fun logWorkoutInsertError(trainingName: String, startTime: Long, endTime: Long, calories: Int, e: Exception) {
        Timber.e(e, "GoogleFitRepository::saveWorkout threw an exception for training: '" + trainingName + "'. " +
                "Start time: " + startTime + ", end time: " + endTime + ", calories: " + calories)
    }

    /**
     * Name and description are set only when non-null, so meditation sessions have neither. The
     * identifier is a fresh random UUID on every call, so saving the same span twice produces two
     * distinct sessions. Both times are epoch milliseconds.
     */
    private fun buildSession(activity: String, startTime: Long, endTime: Long, sessionName: String? = null, sessionDescription: String? = null): Session {
        val sessionBuilder = Session.Builder();
        sessionName?.let {
            sessionBuilder.setName(it);
        }
        sessionDescription?.let {
            sessionBuilder.setDescription(it)
        }
        sessionBuilder.setActivity(activity);
        sessionBuilder.setIdentifier(UUID.randomUUID().toString())

        sessionBuilder.setStartTime(startTime, TimeUnit.MILLISECONDS);
        sessionBuilder.setEndTime(endTime, TimeUnit.MILLISECONDS);

        return sessionBuilder.build();
    }

    /**
     * Data sets are added in argument order, and the spread operator lets callers pass a list
     * converted with toTypedArray.
     */
    private fun buildSessionInsertRequest(session: Session, vararg dataSets: DataSet): SessionInsertRequest {
        val insertRequestBuilder = SessionInsertRequest.Builder().setSession(session);
        dataSets.forEach {
            insertRequestBuilder.addDataSet(it);
        }
        return insertRequestBuilder.build();
    }

    /**
     * A new client is built for each insert, bound to whatever account FitDataPointFactory reports
     * as signed in at that moment.
     */
    private fun getSessionsClient(): SessionsClient {
        val dataSource = FitDataPointFactory.getSignedInAccount(context)
        return Fitness.getSessionsClient(context, dataSource);
    }

    fun saveMeditation(minutes: Int) {
        val meditationDataSets: MutableList<DataSet> = mutableListOf()
        val endTime = System.currentTimeMillis()
        // The session ends now and starts the given duration earlier. For example, minutes = 15
        // gives 15 * 60 * 1000 = 900000 ms before endTime. The product is computed as Int and then
        // subtracted from the Long.
        val startTime = endTime - minutes * 60 * 1000
        val segmentDataSource = FitDataPointFactory.createDataSource(FitDataType.SEGMENT, context)

        val segmentDataPoint = FitDataPointFactory.buildPoint(segmentDataSource, startTime, endTime)
        // The segment point carries the activity, while the session built below uses the same
        // "meditation" string.
        segmentDataPoint.getValue(Field.FIELD_ACTIVITY).setActivity("meditation")
        val segmentDataSet = FitDataPointFactory.buildDataSet(segmentDataSource, segmentDataPoint)
        meditationDataSets.add(segmentDataSet)

        val meditationName = "meditation"
        val session = buildSession(meditationName, startTime, endTime);
        val insertRequest = buildSessionInsertRequest(session, *meditationDataSets.toTypedArray())
        getSessionsClient().insertSession(insertRequest)
            .addOnSuccessListener {
                Timber.tag("Google-Fit")
                    .d("Session insert was successful!");
            }
            .addOnFailureListener { e -> logSessionInsertError(e) }
    }


    /**
     * The three data sources are created with the workout name, one each for the activity segment,
     * energy expended and the exercise entry. All three points share the caller's startTime and
     * endTime.
     */
    fun saveWorkout(name: String, description: String, startTime: Long, endTime: Long, kcal: Int) {
        val workoutDataSets: MutableList<DataSet> = mutableListOf()
        val segmentDataSource = FitDataPointFactory.createNamedDataSource(name, FitDataType.SEGMENT, context)
        val energyDataSource = FitDataPointFactory.createNamedDataSource(name, FitDataType.ENERGY_EXPENDED, context)
        val exerciseDataSource = FitDataPointFactory.createNamedDataSource(name, FitDataType.WORKOUT_EXCERCISE, context)

        // The try block only covers building and submitting the request. A failure during the
        // asynchronous insert goes to the failure listener instead of the catch block.
        try {
            val segmentDataPoint = FitDataPointFactory.buildPoint(segmentDataSource, startTime, endTime)
            segmentDataPoint.getValue(Field.FIELD_ACTIVITY).setActivity("aerobics")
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
            // The value is the time difference in milliseconds. A 30-minute workout
            // (1800000 ms) stores 1800000 here.
            exerciseDataPoint.getValue(Field.FIELD_DURATION).setInt((endTime - startTime).toInt())
            // The segment, calorie and exercise data sets are added in that order and all belong
            // to the single session built below.
            val exerciseDataSet = FitDataPointFactory.buildDataSet(exerciseDataSource, exerciseDataPoint)
            workoutDataSets.add(segmentDataSet)
            workoutDataSets.add(calorieDataSet)
            workoutDataSets.add(exerciseDataSet)
            // The session activity is "other", while the segment point above records "aerobics".
            val activity = "other"
            val session = buildSession(activity, startTime, endTime,  name, description)
            val insertRequest = buildSessionInsertRequest(session, *workoutDataSets.toTypedArray())
            // Insert multiple data sets into the same session
            getSessionsClient()
                .insertSession(insertRequest)
                .addOnSuccessListener {
                    Timber.d("GoogleFitRepository::saveWorkout successfully inserted data!");
                }
                .addOnFailureListener { e -> logWorkoutInsertError(name, startTime, endTime, kcal, e) };

        } catch (e: Exception) {
            // This message matches the one in logWorkoutInsertError, so synchronous and
            // asynchronous failures log identically.
            Timber.e(e, "GoogleFitRepository::saveWorkout threw an exception for training: '" + name + "'. " +
                "Start time: " + startTime + ", end time: " + endTime + ", calories: " + kcal)
        }
    }
}

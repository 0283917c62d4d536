/*
 * Builds the Google Fit objects needed to write a sample. A caller first creates a raw DataSource
 * tied to this app's package, then builds a DataPoint on that source, then wraps the point in a
 * single-point DataSet. Every time interval is read as milliseconds. getSignedInAccount supplies
 * the account scoped to the data types listed in FitnessDataTypes.
 */
package fitness.data

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import fitness.FitnessDataTypes
import fitness.model.FitDataType
import java.util.concurrent.TimeUnit

object FitDataPointFactory {

    /**
     * There are three typed helpers so Kotlin resolves the matching setField overload for a float,
     * int or String at compile time.
     */
    private fun buildFloatPoint(
        dataSource: DataSource,
        startTime: Long,
        endTime: Long,
        dataType: FitDataType,
        value: Float,
    ): DataPoint {
        return DataPoint.builder(dataSource)
            .setField(dataType.field, value)
            .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()
    }

    private fun buildIntPoint(
        dataSource: DataSource,
        startTime: Long,
        endTime: Long,
        dataType: FitDataType,
        value: Int,
    ): DataPoint {
        return DataPoint.builder(dataSource)
            .setField(dataType.field, value)
            .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()
    }

    private fun buildStringPoint(
        dataSource: DataSource,
        startTime: Long,
        endTime: Long,
        dataType: FitDataType,
        value: String,
    ): DataPoint {
        return DataPoint.builder(dataSource)
            .setField(dataType.field, value)
            .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * Sets only the time interval and no field value, for data types whose point needs no field.
     */
    fun buildPoint(
        dataSource: DataSource,
        startTime: Long,
        endTime: Long,
    ): DataPoint = DataPoint.builder(dataSource).setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS).build()

    /**
     * Dispatches on the runtime type of the boxed value. For example, 72.5f goes to the float
     * builder and 3000 goes to the int builder. A Double such as 72.5, a Long or null falls to the
     * else branch, which throws IllegalArgumentException without a message.
     */
    fun buildPointForValue(
        dataSource: DataSource,
        startTime: Long,
        endTime: Long,
        dataType: FitDataType,
        value: Any,
    ): DataPoint = when (value) {
            is Float -> buildFloatPoint(dataSource, startTime, endTime, dataType, value)
            is Int -> buildIntPoint(dataSource, startTime, endTime, dataType, value)
            is String -> buildStringPoint(dataSource, startTime, endTime, dataType, value)
            else -> throw IllegalArgumentException()
        }

    /**
     * The resulting DataSet always holds exactly the one point passed in.
     */
    fun buildDataSet(
        dataSource: DataSource,
        dataPoint: DataPoint,
    ): DataSet = DataSet.builder(dataSource).add(dataPoint).build()

    fun createDataSource(
        dataType: FitDataType,
        context: Context,
    ): DataSource = DataSource
            .Builder()
            .setAppPackageName(context)
            .setDataType(dataType.type)
            .setType(DataSource.TYPE_RAW)
            .build()

    /**
     * The stream name joins the caller's name and the type's stream name with " - ". For example,
     * name "run" with streamName "steps" gives "run - steps".
     */
    fun createNamedDataSource(
        name: String,
        dataType: FitDataType,
        context: Context,
    ): DataSource = DataSource
            .Builder()
            .setAppPackageName(context)
            .setDataType(dataType.type)
            .setStreamName("$name - ${dataType.streamName}")
            .setType(DataSource.TYPE_RAW)
            .build()

    fun getSignedInAccount(context: Context): GoogleSignInAccount =
        GoogleSignIn.getAccountForExtension(context, FitnessDataTypes.dataTypes)
}
